/*
 * Drives the login flow around a shared LoginHelper. `login` checks the network and LoginManager
 * status, then requests READ_PHONE_STATE through one of two permission libraries. `buildDialog`
 * creates a hidden LoginDialogView inside a BottomDialog, and `showDialog` reveals it either at
 * once or after 200 ms unless a fast-login success has set `dialogShown`. Results from
 * FastLoginManager errors and from the dialog's own LoginManager callback both go to
 * `onLoginResult`, which reports through the stored callback. The context, callback and both
 * dialogs are fields shared by every step, and the dialog's `close` sets the context and both
 * dialogs to null.
 */
package com.tallalix.userinfo.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import app.login2.FastLoginManager;
import app.login.LoginManager;

import com.tallalix.userinfo.R;
import com.tallalix.userinfo.biz.ELStatus;
import com.tallalix.userinfo.util.DeviceIdUtils;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.util.ToastUtil;
import com.torlevia.commonlib.view.BottomDialog;

import permissionutil.PermissionCallback;
import permissionutil.PermissionHelper;

import java.util.List;

import permission.PermissionRequester;
import permission.PermissionResult;

@SuppressLint("StaticFieldLeak")
public class LoginHelper {
    /**
     * Created lazily by getInstance, so every caller shares the same fields and the most recent
     * login call owns them.
     */
    public static LoginHelper instance;
    public LoginDialogView loginDialog;
    public BottomDialog loadingDialog;
    @SuppressLint("StaticFieldLeak")
    public Context context;
    public LoginCallback callback;
    /**
     * Set true when fast login succeeds and reset by buildDialog; the delayed branch of showDialog
     * reads it so a finished fast login stops the dialog from reappearing.
     */
    public boolean dialogShown;

    public static LoginHelper getInstance() {
        if (instance == null) {
            instance = new LoginHelper();
        }
        return instance;
    }

    /**
     * Builds and shows the dialog before starting fast login, so the FastLoginManager callbacks
     * find loginDialog and loadingDialog already set; a denied permission only shows the dialog.
     */
    private void handlePermissionResult(PermissionResult result) {
        if (result.isGranted()) {
            buildDialog(true);
            showFastLogin();
        } else {
            buildDialog(true);
        }
    }

    /**
     * 用户登录态判断
     * 没有登录并没有一键登录态：弹出登录框
     * 没有登录有一键登录态：弹出弹出旋转框
     * --一键登录成功：回调登录成功
     * --一键登录失败：弹出普通登录登录框
     * --其他账号登录：回调登录失败
     * 已登录态:回调登录成功
     *
     * @param callback 登录回调接口
     */
    public synchronized void login(@NonNull Context context, @NonNull LoginCallback callback) {
        // With no usable network the call returns without invoking the callback, so the caller
        // gets no result at all.
        if (!AppUtils.isNetUsable(context)) {
            ToastUtil.getServerTime(context, context.getString(R.string.network_error));
            return;
        }
        // Each call overwrites the shared context and callback, so an earlier pending login
        // reports to the newer callback.
        this.context = context;
        this.callback = callback;
        if (LoginManager.getInstance().getStatus() == ELStatus.UNlOGIN) {
            if (context instanceof FragmentActivity) {
                // A FragmentActivity context uses PermissionRequester, which takes a rationale
                // text; any other context uses PermissionHelper. Both branches then run the same
                // dialog steps.
                PermissionRequester.with((FragmentActivity) context).permission(Manifest.permission.READ_PHONE_STATE)
                        .rationale("使用手机号一键登录功能需要使用读取手机状态信息权限").request(this::handlePermissionResult);
            } else {
                PermissionHelper.getInstance().requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, new PermissionCallback() {
                    @Override
                    @RequiresApi(api = 22)
                    public void onGranted() {
                        buildDialog(true);
                        showFastLogin();
                    }

                    @Override
                    public void onDenied(List<String> deniedPermission) {
                        DebugLog.d("tecom", "permission error");
                        buildDialog(true);
                    }

                });
            }
        } else {
            // Any status other than UNlOGIN counts as logged in and succeeds at once with an empty
            // message.
            callback.onResult(true, "");
        }
    }

    /**
     * 一键登录方式
     */
    public final void showFastLogin() {
        // onSuccess marks dialogShown and hides the login view, and onError forwards its code to
        // onLoginResult. onOtherLogin only cancels the loading dialog and does not invoke the
        // callback. onFallback shows the dialog with the fast button set from the current
        // FastLoginManager status.
        FastLoginManager.getInstance().checkLoginStatus(context, new FastLoginManager.LoginCallback() {
            @Override
            public void onSuccess() {
                dialogShown = true;
                if (context != null && loadingDialog != null && loginDialog != null) {
                    loginDialog.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onError(int resultCode, String msg) {
                onLoginResult(resultCode, msg);
            }

            @Override
            public void onOtherLogin() {
                if (loadingDialog != null) {
                    loadingDialog.cancel();
                }
            }

            @Override
            public void onFallback() {
                Integer status = FastLoginManager.getInstance().getStatus();
                if (loginDialog != null) {
                    loginDialog.setFastButton(status);
                    loginDialog.setVisibility(View.VISIBLE);
                }
                if (context != null && loadingDialog != null) {
                    loadingDialog.show();
                }
            }
        });
    }

    /**
     * 用户结果
     */
    public final void onLoginResult(int status, String errorMsg) {
        // The three codes are checked separately, and a code matching none of them produces no
        // callback. SUCCESS and CODE_OTHER cancel the bottom dialog first, while FAILURE leaves it
        // showing.
        if (status == LoginManager.LoginCallback.SUCCESS) {
            if (loadingDialog != null) {
                loadingDialog.cancel();
            }
            callback.onResult(true, "");
        }
        if (status == LoginManager.LoginCallback.FAILURE) {
            callback.onResult(false, errorMsg);
        }
        if (status == LoginManager.LoginCallback.CODE_OTHER) {
            if (loadingDialog != null) {
                loadingDialog.cancel();
            }
            callback.onResult(false, errorMsg);
        }
    }

    /**
     * Returns an empty string both when the user is not logged in and when LoginManager holds no
     * tokens.
     */
    public String getToken() {
        if (LoginManager.getInstance().getStatus() == ELStatus.UNlOGIN) {
            return "";
        } else if (LoginManager.getInstance().getTokens() != null) {
            return LoginManager.getInstance().getTokens().getToken();
        } else {
            return "";
        }
    }

    public boolean isLoggedIn() {
        if (LoginManager.getInstance().getStatus() == ELStatus.UNlOGIN) {
            return false;
        } else {
            return true;
        }
    }

    public final void buildDialog(boolean show) {
        // Resets dialogShown so that an earlier fast-login success does not suppress the new
        // dialog.
        dialogShown = false;

        LoginManager.LoginCallback loginCallback = new LoginManager.LoginCallback() {
            @Override
            public void onResult(int status, String errorMsg) {
               onLoginResult(status, errorMsg);
            }
        };
        // dataId stays 0 below API 22 or when the lookup throws. It is forced to -1 when
        // READ_PHONE_STATE is not held. For example, if the permission was denied, dataId becomes
        // -1, isShowNow is true and the dialog appears immediately; with the permission granted,
        // it takes the 200 ms delayed path.
        int dataId = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                dataId = DeviceIdUtils.getDefaultDataSubId(context);
            } catch (Exception e) {
                // fall back to 0 when the data subscription can't be read
                dataId = 0;
            }
        }
        if (dataId != -1 && !PermissionHelper.getInstance().hasPermissions(new String[]{android.Manifest.permission.READ_PHONE_STATE})) {
            dataId = -1;
        }
        LoginDialogView.DialogCallback dialogCallback = new LoginDialogView.DialogCallback() {
            @Override
            public void onFastLogin() {
                // Starts the fast-login check first and hides the login view 200 ms later,
                // matching the delay in showDialog. The runnable skips the view if close has
                // already set loginDialog to null.
                showFastLogin();
                // The login view is hidden 200 ms after fast login starts, which matches the show
                // delay in showDialog. This handler skips the view if close has already set
                // loginDialog to null.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loginDialog == null) {
                            return;
                        }
                        loginDialog.setVisibility(View.INVISIBLE);
                        DebugLog.d("tecom", "dialog.setVisibility(View.INVISIBLE)");
                    }
                }, 200);
            }

            @Override
            public void close() {
                context = null;
                loginDialog = null;
                loadingDialog = null;
            }
        };

        loginDialog = new LoginDialogView(context, "", dataId, LoginDialogView.DEFAULT_LOGIN_TYPE, loginCallback, dialogCallback) {
            @Override
            public void onSimSelected(int viewId) {}
        };
        // Starts hidden; showDialog, onFallback or the delayed show make it visible.
        loginDialog.setVisibility(View.INVISIBLE);
        loadingDialog = new BottomDialog(context, loginDialog, false, false);
        boolean isShowNow = dataId == -1;
        if (show) {
            showDialog(isShowNow);
        }
    }

    /**
     * Reads the context field, so it needs login to have run and close not to have cleared it. It
     * returns false when there is no active network.
     */
    public boolean isMobileNetwork() {

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);

        NetworkInfo info = cm.getActiveNetworkInfo();

        if (info == null) {
            return false;
        }

        return info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * @param isShowNow 用于首次无权限就弹出登录框，逻辑为：动态获取权限 > 构造登录框 > 展示登录框
     */
    public final void showDialog(boolean isShowNow) {
        // Immediate path shows the view at once. The delayed path checks dialogShown after 200 ms
        // so a fast login that succeeded in the meantime keeps the dialog closed, and both paths
        // skip showing once close has nulled the context.
        if (isShowNow) {
            loginDialog.setVisibility(View.VISIBLE);
            if (context != null) {
                loadingDialog.show();
                DebugLog.d("tecom", "userLoginDlg.show()1");
            }
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (dialogShown) {
                        return;
                    }
                    if (context != null) {
                        loginDialog.setVisibility(View.VISIBLE);
                        loadingDialog.show();
                        DebugLog.d("tecom", "userLoginDlg.show()2");
                    }
                }
            }, 200);
        }
    }

    /**
     * Receives true with an empty message on success, or false with the error message from
     * LoginManager.
     */
    public interface LoginCallback {
        void onResult(Boolean success, String msg);
    }
}
