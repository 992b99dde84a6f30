/*
 * Drives the one-key login SDK through OneKeyLoginManager. init registers an app id picked from
 * the package name, and prefetchPhoneNumber asks for phone info only while LoginManager reports no
 * login. checkLoginStatus installs the AuthDialogFactory theme, opens the auth page and turns the
 * SDK's result codes into LoginCallback calls. A successful one-key result carries a JSON token,
 * which loginWithToken passes to LoginManager.flashLogin. reset closes the auth page and drops all
 * SDK listeners; one lazily created instance holds the shared status field.
 */
package app.login2;

import android.content.Context;
import android.text.TextUtils;

import com.tallalix.userinfo.biz.ELStatus;
import com.torlevia.commonlib.log.DebugLog;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;

import app.login.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

public class FastLoginManager {
    public static final String TAG = "FastCheck";

    public static final Integer STATUS_OK = 0;
    public static final Integer STATUS_FAILED = 1;
    public static FastLoginManager instance;

    // 登录状态
    public   int status = STATUS_OK;

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static FastLoginManager getInstance() {
        if (instance == null) {
            instance = new FastLoginManager();
        }
        return instance;
    }

    public Integer getStatus() {
        return status;
    }


    /**
     * Runs when the user taps the dialog's title and again after flashLogin reports a result; the
     * auth page is closed before the listeners are removed.
     */
    public final void reset(){
        //释放授权页面资源
        OneKeyLoginManager.getInstance().finishAuthActivity();
        //释放预取号结果返回信息
        OneKeyLoginManager.getInstance().removeAllListener();
    }
    /**
     * 初始化sdk
     */
    public void init(Context context) {
        // Any package other than the one compared here gets the default app id; the init result is
        // only logged.
        OneKeyLoginManager.getInstance().init(context,
                TextUtils.equals(context.getPackageName(), "com.obtezo.zmcalendar")
                        ? "<APP_ID_CALENDAR>" : "<APP_ID_DEFAULT>", new InitListener() {
                    @Override
                    public void getInitStatus(int code, String result) {
                        String reslutCode = "code=" + code + "result=" + result + "\n";
                        DebugLog.i(TAG, "初始化步骤：" + reslutCode);
                    }
                });
    }

    /**
     * 触发预取号接口
     */
    public void prefetchPhoneNumber() {
        // Does nothing unless LoginManager's status is UNlOGIN; the prefetch result is only
        // logged, not stored.
        if (ELStatus.UNlOGIN == LoginManager.getInstance().getStatus()) {
            //触发预取号接口
            OneKeyLoginManager.getInstance().getPhoneInfo(
                    new GetPhoneInfoListener() {
                        @Override
                        public void getPhoneInfoStatus(int code, String result) {
                            String reslutCode = "code=" + code + "result=" + result + "\n";
                            DebugLog.i(TAG, "预取号步骤：" + reslutCode);
                        }
                    });
        }
    }

    /**
     * 用户登录状态检查
     */
    public void checkLoginStatus(Context context, final LoginCallback callback) {
        //设置授权页样式，点击“切换账号”时释放资源并走其他登录方式
        OneKeyLoginManager.getInstance().setAuthThemeConfig(AuthDialogFactory.buildAuthDialog(context, new AuthDialogFactory.ClickCallback() {
            // The theme is set before openLoginAuth so the page opens with it; a tap on the
            // dialog's title resets the SDK and then sends the caller to onFallback.
            @Override
            public void onClick() {
                reset();
                callback.onFallback();
            }
        }));
        //拉起授权页并获取一键登录结果
        OneKeyLoginManager.getInstance().
                openLoginAuth(false,
                        new OpenLoginAuthListener() {
                            @Override
                            public void getOpenLoginAuthStatus(int code, String result) {
                                String reslutCode = "code=" + code + "result=" + result + "\n";
                                DebugLog.d(TAG, "getOpenLoginAuthStatus:" + reslutCode);
                                // Code 1000 means the page opened, so onSuccess reports only that;
                                // the login outcome arrives later through the one-key listener.
                                // Any other code marks STATUS_FAILED and calls onFallback.
                                if (code != 1000) {
                                    status = STATUS_FAILED;
                                    callback.onFallback();
                                } else {
                                    status = STATUS_OK;
                                    // 后续流程
                                    callback.onSuccess();

                                }
                            }
                        },
                        new OneKeyLoginListener() {
                            @Override
                            public void getOneKeyLoginStatus(int code, String result) {
                                // 成功时结果中含有登录token，不写入日志
                                String reslutCode = "code=" + code + "result=" + (code == 1000 ? "***" : result) + "\n";
                                DebugLog.d(TAG, "getOneKeyLoginStatus:" + reslutCode);
                                // On 1000 the result is JSON with a token field; if parsing fails,
                                // the stack trace is printed and loginWithToken still runs with a
                                // null token.
                                if (code == 1000) {
                                    String token = null;
                                    try {
                                        JSONObject obj = new JSONObject(result);
                                        token = obj.getString("token");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    loginWithToken(context, token, callback);
                                } else if (code == 1011) {
                                    // Code 1011 goes to onOtherLogin; every other non-1000 code
                                    // goes to onError with CODE_OTHER and the raw result.
                                    callback.onOtherLogin();
                                } else {
                                    // Only this branch checks callback for null; the other paths
                                    // call it directly, so callers must pass a non-null callback.
                                    if (callback != null) {
                                        callback.onError(LoginManager.LoginCallback.CODE_OTHER, result);
                                    }

                                }
                            }
                        });
    }


    /**
     * onFallback fires on the title tap or on a failed page open, and onSuccess when the page
     * opens. onOtherLogin fires on code 1011, and onError for other one-key codes and for every
     * flashLogin result.
     */
    public interface LoginCallback {
        void onFallback();

        void onSuccess();

        void onOtherLogin();

        void onError(int code, String errorMsg);
    }


    /**
     * When flashLogin answers, resets the SDK and then forwards its code and message to onError
     * whatever the code, so callers must tell success from failure by the code.
     */
    public final void loginWithToken(Context context, String token, final LoginCallback callback) {

        LoginManager.getInstance().flashLogin(context, token, new LoginManager.LoginCallback() {
            @Override
            public void onResult(int code, String errorMsg) {
                reset();
                if(callback!=null){
                    callback.onError(code,errorMsg);
                }
            }
        });
    }
}
