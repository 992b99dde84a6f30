/*
 * Manages the signed-in session. It sends login, SMS-code, sign-out and profile requests through
 * UserRequestUtils and passes each login reply to handleLoginResult, which updates the shared
 * status, tokens and userInfo fields. A successful reply is stored encrypted under
 * KEY_SP_USERINFO, and the phone/token pair is written to the Room login table on a background
 * executor. Failure codes wipe that state through clearLocalLogin. At startup, init may load the
 * cached reply and call restoreLastLogin, which reads the stored phone, looks up its row and
 * re-posts the token. Observers learn of changes through the "login_status" live data from
 * SettingsStore.
 */
package app.login;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import com.tallalix.userinfo.biz.ELStatus;
import com.tallalix.userinfo.db.database.LoginInfoRoomDatabase;
import com.tallalix.userinfo.db.entity.LoginInfo;
import com.tallalix.userinfo.model.HMSMigrateDataResult;
import com.tallalix.userinfo.model.Login;
import com.tallalix.userinfo.model.OtherUserResult;
import com.tallalix.userinfo.model.Result;
import com.tallalix.userinfo.model.Sms;
import com.tallalix.userinfo.model.TokenDevice;
import com.tallalix.userinfo.model.Tokens;
import com.tallalix.userinfo.model.UserInfo;
import com.tallalix.userinfo.util.UserRequestUtils;
import com.tallalix.userinfo.util.DeviceIdUtils;
import com.tallalix.userinfo.util.LogUtils2;
import com.tallalix.userinfo.util.SharedPrefsUtils;
import com.tallalix.userinfo.util.StringUtils;
import com.tallalix.userinfo.view.LoginHelper;
import com.google.gson.Gson;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.util.CalendarPrefs;
import com.torlevia.commonlib.util.CryptoUtil;
import com.torlevia.commonlib.util.GsonUtil;
import com.torlevia.commonlib.util.NetworkStatus;
import com.torlevia.commonlib.util.TaskExecutor;
import com.torlevia.commonlib.util.ToastUtil;
import com.torlevia.commonlib.util.VipListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录管理类
 */
public class LoginManager {
    /**
     * Created lazily by getInstance on first use and returned to every later caller.
     */
    public static LoginManager instance;
    public static final String LOG_TAG = "Logins";
    /**
     * Preference file holding only KEY_CURRENT_USER, which restoreLastLogin reads to find the last
     * account.
     */
    public static final String PREF_LOGIN = "login_pre";
    /**
     * Holds the phone from tokens, written by saveLoginInfo and blanked by clearLocalLogin; an
     * empty value makes restoreLastLogin return at once.
     */
    public static final String KEY_CURRENT_USER="current_login_user";

    /**
     * Set by init; the login, refresh and profile-update reply handlers read it, so it is null
     * until init has run.
     */
    public Context appContext;
    /**
     * Older plain-text cache key; loadLocalUserInfo moves its value, encrypted, under
     * KEY_SP_USERINFO and blanks it.
     */
    public static final String KEY_LOCAL_USERINFO = "local_login_userinfo";
    /**
     * 加密后保存在本地的用户信息
     */
    public  static  final String KEY_SP_USERINFO = "sp_local_user_userinfo";


    /**
     * handleLoginResult reports SUCCESS, FAILURE, CODE_CANCELLED for server code 1004 and
     * CODE_LOGGED_OUT for 1003. sendVerifyCode and sendLoginCode pass the raw server code instead,
     * so there resultCode is not limited to these constants.
     */
    public interface LoginCallback {
        Integer SUCCESS = 0;
        Integer FAILURE = 1;
        Integer CODE_OTHER = 2;
        Integer CODE_CANCELLED = 3;
        /**
         * 异地登录
         */
        Integer CODE_LOGGED_OUT = 4;

        /**
         * message is null on success, empty for CODE_LOGGED_OUT, and the server message for other
         * failures.
         */
        void onResult(int resultCode, String message);
    }

    /**
     * Gets the raw Result of loginByOpenId, possibly null, after handleLoginResult has already
     * applied it.
     */
    public interface ResultCallback {
        Integer SUCCESS = 0;
        Integer FAILURE = 1;

        void onResult(Result resultCode);
    }

    /**
     * Shared by signOut, cancelLogout and logout; message is the server msg or the exception
     * message.
     */
    public interface LogoutCallback {
        Integer SUCCESS = 0;
        Integer FAILURE = 1;

        void onResult(int resultCode, String message);
    }

    /**
     * On FAILURE the info passed is the cached field, so it holds the last successful lookup or
     * null.
     */
    public interface OtherUserCallback {
        Integer SUCCESS = 0;
        Integer FAILURE = 1;

        void onResult(int resultCode, OtherUserResult.OtherUserInfo otherUserInfo);
    }

    /**
     * migrateHmsData forwards the reply code unchanged, so SUCCESS matches only when the server
     * replies with 0.
     */
    public interface MigrateCallback {
        Integer SUCCESS = 0;
        Integer FAILURE = 1;

        void onResult(int resultCode, String message);
    }

    /**
     * Set from the last code-0 reply and null when logged out. Its uid goes to VipListener, its
     * token is sent by the sign-out, cancel, logout and update calls, and its phone keys the Room
     * row.
     */
    public Tokens tokens;
    public UserInfo userInfo;
    public OtherUserResult.OtherUserInfo otherUserInfo;
    /**
     * Opened in init; loadLoginInfo and saveLoginInfo query it off the main thread.
     */
    public LoginInfoRoomDatabase database;
    /**
     * Room row of the current account; saveLoginInfo reuses it when non-null instead of querying,
     * and clearLocalLogin nulls it.
     */
    public LoginInfo loginInfo;
    /**
     * UNlOGIN, LOGINED after a code-0 reply, or NICKNAME when the user info also has a non-empty
     * nickname. Login paths compare against UNlOGIN to decide whether to post login_status true.
     */
    public ELStatus status = ELStatus.UNlOGIN;

    public MutableLiveData<String> messageLiveData = new MutableLiveData<>();

    public boolean loginSucceeded = false;


    public static LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }

        return instance;
    }

    /**
     * Sends phoneNum, token and code as JSON to the migrate endpoint. The session is not changed;
     * only the reply code and msg are forwarded, and errors map to FAILURE with the exception
     * message.
     */
    public <W> void migrateHmsData(WeakReference<W> reference, String phoneNum, String token, String code, MigrateCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("phoneNum", phoneNum);
        map.put("token", token);
        map.put("code", code);

        String json = GsonUtil.toJson(map);
        DebugLog.e("Sam", "hmsMigrateData 请求");
        UserRequestUtils.hmsMigrateData(reference, json, new UserRequestUtils.WeakDataCallback<HMSMigrateDataResult, W>() {
            @Override
            public void onSuccess(HMSMigrateDataResult resp, W w) {
                DebugLog.e("Sam", "hmsMigrateData 请求结果 = " + GsonUtil.toJson(resp));
                if (callback != null) {
                    callback.onResult(resp.getCode(), resp.getMsg());
                }
            }

            @Override
            public void onError(Throwable t, W w) {
                super.onError(t, w);
                DebugLog.e("Sam", "hmsMigrateData 请求结果 error = " + t.getMessage());
                if (callback != null) {
                    callback.onResult(MigrateCallback.FAILURE, t.getMessage());
                }
            }
        });
    }

    /**
     * Logs in with an open id and token, sending osType 2 where flashLogin sends 1. The reply goes
     * through handleLoginResult first, so resultCallback sees a session already updated or
     * cleared.
     */
    public <W> void loginByOpenId(WeakReference<W> reference, String openId, String token, String flavor, final LoginCallback callback, ResultCallback resultCallback) {
        Map<String, Object> map = new HashMap<>();
        map.put("openId", openId);
        map.put("token", token);
        map.put("deviceId", DeviceIdUtils.getDeviceUuid());
        map.put("flavor", flavor);
        map.put("osType", 2);

        DebugLog.e("Sam", "loginByOpenId flavor = " + flavor);
        UserRequestUtils.hmsLogin(reference, GsonUtil.toJson(map), new UserRequestUtils.WeakDataCallback<Result, W>() {
            @Override
            public void onSuccess(Result r, W w) {
                DebugLog.e("Sam", "loginByOpenId code = " + (r != null ? r.getCode() : null));
                // Uses appContext, not the referent, for the cache and Room writes, so init must
                // have run.
                handleLoginResult(LoginManager.this.appContext, r, callback);
                if (null != resultCallback) {
                    resultCallback.onResult(r);
                }
                // Announces a login only when handleLoginResult left a logged-in state; for code
                // 1004 handleLoginResult has already posted false.
                if (getStatus() != ELStatus.UNlOGIN) {
                    DebugLog.d("", "post livedata 1");
                    SettingsStore.getLiveDataByKey("login_status", Boolean.class).postValue(true);
                }
            }
        });
    }

    /**
     * Opens the database. When NetworkStatus.checkActive returns false, it loads the cached
     * session and, if the network is usable, refreshes it from the server. When checkActive
     * returns true, nothing is loaded here.
     */
    public void init(Context context) {
        this.appContext = context;
        database = LoginInfoRoomDatabase.getDatabase(context);
        if (!NetworkStatus.checkActive(appContext)) {
            loadLocalUserInfo(context);
            //判断网络是否可用
            if (AppUtils.isNetUsable(context)) {
                // Runs after loadLocalUserInfo, so the cached state is visible at once; the server
                // reply may later replace or clear it.
                restoreLastLogin();
            }
        }
    }


    /**
     * 恢复上次登录的账号信息
     */
    public final void restoreLastLogin() {
        // The phone written by saveLoginInfo; it is empty after clearLocalLogin, which ends the
        // restore.
        String phone = SharedPrefsUtils.getStringPref(appContext, PREF_LOGIN, KEY_CURRENT_USER);
        if (StringUtils.isEmpty(phone)) {
            return;
        }
        // Room queries must stay off the main thread, so the lookup and the refresh it starts run
        // on the database writer executor.
        LoginInfoRoomDatabase.databaseWriterExecutor.execute(() -> {
            loadLoginInfo(phone);
        });
    }

    private void loadLoginInfo(String account) {
        // Replaces any cached row with the stored one; a row with an empty token is kept but
        // starts no refresh.
        loginInfo = database.LoginInfoDao().getLogin(account);
        if (loginInfo != null && !StringUtils.isEmpty(loginInfo.getToken())) {
            refreshLoginState();
        }
    }

    /**
     * Re-sends the stored token with this device id to the user-info endpoint and applies the
     * reply like a fresh login. A code 1003 or 1004 reply therefore clears the local session. It
     * does nothing when no row is loaded.
     */
    public final void refreshLoginState() {
        if (loginInfo != null) {
            TokenDevice token = new TokenDevice();
            token.setToken(loginInfo.getToken());
            token.setDeviceId(DeviceIdUtils.getDeviceUuid());
            // The lifecycle is null, so the request is not bound to any screen.
            UserRequestUtils.postUserInfo(null, new Gson().toJson(token), new UserRequestUtils.DataCallback<Result>() {
                @Override
                public void onSuccess(Result result) {
                    handleLoginResult(LoginManager.this.appContext, result, null);
                    if (getStatus() != ELStatus.UNlOGIN) {
                        DebugLog.d("", "post livedata 3");
                        SettingsStore.getLiveDataByKey("login_status", Boolean.class).postValue(true);
                    }
                }
            });
        }
    }

    /**
     * Restores the session from the local cache without a network call. The encrypted key is read
     * first. If it is empty, a value under the old plain key is re-saved encrypted and used as is.
     * Only a cached reply with code 0 changes state, and only while status is UNlOGIN, so an
     * already applied login is never overridden.
     */
    public final void loadLocalUserInfo(Context context) {

        // 优先SharedPreferences取
        String localJson = CalendarPrefs.getString(context, KEY_SP_USERINFO);
        if (TextUtils.isEmpty(localJson)) {
            // 其次Preferences获取
            localJson = CalendarPrefs.getString(context, KEY_LOCAL_USERINFO);
            if (!TextUtils.isEmpty(localJson)) {
                // 删除旧缓存
                CalendarPrefs.putString(context, KEY_LOCAL_USERINFO, "");
                // SharedPreferences保存
                CalendarPrefs.putString(context, KEY_SP_USERINFO, CryptoUtil.INSTANCE.encrypt(localJson));
            }
        } else {
            // Only the encrypted key needs decrypting; the plain value in the other branch is used
            // directly.
            localJson = CryptoUtil.INSTANCE.decrypt(localJson);
        }

        if (!TextUtils.isEmpty(localJson) && status == ELStatus.UNlOGIN) {
            LogUtils2.logTagged(LOG_TAG, ">>>>>>>>>>initLocalUserInfo");
            try {
                Gson gson = new Gson();
                // The cache holds the whole Result JSON written by handleLoginResult or
                // updateUserInfo, so it is parsed back as Result first.
                Result result = gson.fromJson(localJson, Result.class);
                if (result.getCode() == 0) {
                    status = ELStatus.LOGINED;
                    // Re-serialises data and user and parses them as UserInfo and Tokens, so the
                    // fields get those types whatever form the first parse gave them.
                    userInfo = gson.fromJson(gson.toJson(result.getData()), UserInfo.class);
                    tokens = gson.fromJson(gson.toJson(result.getUser()), Tokens.class);
                    VipListener.setUserId(tokens.getUid());
                    if (hasNickname(userInfo)) {
                        status = ELStatus.NICKNAME;
                    }
                }
            } catch (Exception e) {
                // A parse or decrypt failure is only logged; the cache entries are left as they
                // are.
                LogUtils2.logTagged(LOG_TAG, ">>>>>>>>>>initLocalUserInfo err= " + e.getMessage());
            }
        }
    }

    /**
     * Handles the reply for every login path. Code 0 stores the reply encrypted, sets status,
     * tokens and userInfo, and persists the account row. Code 1004 clears the session, posts
     * login_status false and reports CODE_CANCELLED. Code 1003 clears it and reports
     * CODE_LOGGED_OUT without posting. Any other code clears it and forwards the server message. A
     * null reply reports FAILURE and leaves the state untouched.
     */
    public final void handleLoginResult(Context context, Result r, LoginCallback callback) {
        if (r != null) {
            DebugLog.e("Sam", "login result code = " + r.getCode());
            if (r.getCode() == 0) {

                String json = GsonUtil.toJson(r);
                /**
                 * 加密保存
                 */
                CalendarPrefs.putString(context, KEY_SP_USERINFO, CryptoUtil.INSTANCE.encrypt(json));
                status = ELStatus.LOGINED;
                loginSucceeded = true;
                userInfo = r.getData();
                tokens = r.getUser();
                VipListener.setUserId(tokens.getUid());
                // Example: nickname "" keeps LOGINED, while nickname "A" moves status to NICKNAME.
                if (hasNickname(userInfo)) {
                    status = ELStatus.NICKNAME;
                }
                // Comes after tokens is assigned because the background task reads tokens when it
                // runs.
                saveLoginInfo(context);
                if (callback != null) {
                    callback.onResult(LoginCallback.SUCCESS, null);
                }
            } else if (r.getCode() == 1004) {
                clearLocalLogin(context);
                SettingsStore.getLiveDataByKey("login_status", Boolean.class).postValue(false);
                if (callback != null) {
                    callback.onResult(LoginCallback.CODE_CANCELLED, "账号已经注销成功，请重新注册登入");
                }
            } else if (r.getCode() == 1003) {
                clearLocalLogin(context);
                if (callback != null) {
                    callback.onResult(LoginCallback.CODE_LOGGED_OUT, "");
                }
            } else {
                clearLocalLogin(context);
                if (callback != null) {
                    callback.onResult(LoginCallback.FAILURE, r.getMsg());
                }
            }
        } else {
            if (callback != null) {
                callback.onResult(LoginCallback.FAILURE, GsonUtil.toJson(r));
            }
        }
    }

    /**
     * Hops to the main handler because handleResultCode shows toasts and opens the login UI, while
     * the caller may be on a network callback thread.
     */
    public void dealResultCode(final Context context, final int resultCode) {
        LogUtils2.logTagged(LOG_TAG, ">>>>>>dealResultCode = " + resultCode);
        TaskExecutor.MAIN_HANDLER.post(() -> handleResultCode(context, resultCode));
    }

    /**
     * Same as clearLocalLogin, but also tells login_status observers that the user is logged out.
     */
    public void clearLoginAndNotify(Context context) {
        clearLocalLogin(context);
        SettingsStore.getLiveDataByKey("login_status", Boolean.class).postValue(false);
    }

    /**
     * Resets the in-memory state and blanks the current-user preference and both cache keys. The
     * Room row stays, but with KEY_CURRENT_USER empty, restoreLastLogin no longer reaches it.
     */
    public void clearLocalLogin(Context context) {
        status = ELStatus.UNlOGIN;
        tokens = null;
        userInfo = null;
        loginInfo = null;
        SharedPrefsUtils.putStringPref(context, PREF_LOGIN, KEY_CURRENT_USER, "");
        CalendarPrefs.putString(context, KEY_LOCAL_USERINFO, "");
        CalendarPrefs.putString(context, KEY_SP_USERINFO, "");
        loginSucceeded = false;
    }

    /**
     * Password login uses mode 2; loginByCode sends the SMS code in the password field with mode
     * 1.
     */
    public <W> void loginByPassword(WeakReference<W> reference, String phone, String password, final LoginCallback callback) {

        Login login = new Login();
        login.setAccount(phone);
        login.setPassword(password);
        login.setMode(2);
        login.setDeviceId(DeviceIdUtils.getDeviceUuid());

        UserRequestUtils.login(reference, new Gson().toJson(login), new UserRequestUtils.WeakDataCallback<Result, W>() {
            @Override
            public void onSuccess(Result r, W w) {
                handleLoginResult(LoginManager.this.appContext, r, callback);
                if (getStatus() != ELStatus.UNlOGIN) {
                    DebugLog.d("", "post livedata 1");
                    SettingsStore.getLiveDataByKey("login_status", Boolean.class).postValue(true);
                }
            }
        });
    }

    /**
     * 闪电登录
     */
    public void flashLogin(final Context context, String token, final LoginCallback callback) {
        TokenDevice tokenDevice = new TokenDevice();
        tokenDevice.setToken(token);
        tokenDevice.setOsType(1);
        tokenDevice.setDeviceId(DeviceIdUtils.getDeviceUuid());
        tokenDevice.setApplicationId(context.getPackageName());
        UserRequestUtils.flashLogin(new Gson().toJson(tokenDevice), new UserRequestUtils.DataCallback<Result>() {
            @Override
            public void onSuccess(Result r) {
                handleLoginResult(context, r, callback);
                if (getStatus() != ELStatus.UNlOGIN) {
                    DebugLog.d("", "post livedata 2");
                    SettingsStore.getLiveDataByKey("login_status", Boolean.class).postValue(true);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                callback.onResult(LoginCallback.FAILURE, t.getMessage());
            }
        });
    }

    /**
     * Unlike loginByPassword, this path posts no login_status true after success; only the
     * postings made inside handleLoginResult happen.
     */
    public <W> void loginByCode(WeakReference<W> reference, String phone, String code, final LoginCallback callback) {

        Login login = new Login();
        login.setAccount(phone);
        login.setPassword(code);
        login.setMode(1);
        login.setDeviceId(DeviceIdUtils.getDeviceUuid());

        UserRequestUtils.login(reference, new Gson().toJson(login), new UserRequestUtils.WeakDataCallback<Result, W>() {
            @Override
            public void onSuccess(Result r, W w) {
                handleLoginResult(LoginManager.this.appContext, r, callback);
            }
        });
    }

    /**
     * Requests an SMS with use 6 and reports the server code and message unchanged. The weak
     * reference targets this manager, which stays reachable through instance.
     */
    public void sendVerifyCode(String phone, LoginCallback callback) {
        Sms sms = new Sms();
        sms.setAccount(phone);
        sms.setUse(6);
        String json = new Gson().toJson(sms);
        UserRequestUtils.sendSms(new WeakReference<>(this), json, new UserRequestUtils.WeakDataCallback<Result, LoginManager>() {
            @Override
            public void onSuccess(Result result, LoginManager w) {
                if (callback != null) {
                    callback.onResult(result.getCode(), result.getMsg());
                }
            }
        });
    }


    /**
     * Same as sendVerifyCode, but with use 2 and the caller's own reference.
     */
    public <W> void sendLoginCode(WeakReference<W> reference, String phone, LoginCallback callback) {
        Sms sms = new Sms();
        sms.setAccount(phone);
        sms.setUse(2);
        String json = new Gson().toJson(sms);
        UserRequestUtils.sendSms(reference, json, new UserRequestUtils.WeakDataCallback<Result, W>() {
            @Override
            public void onSuccess(Result result, W w) {
                if (callback != null) {
                    callback.onResult(result.getCode(), result.getMsg());
                }
            }
        });
    }

    /**
     * 注销退出登录
     */
    public void signOut(Lifecycle lifecycle, @NonNull LogoutCallback callback) {
        // When already logged out, success is reported without any request.
        if (status == ELStatus.UNlOGIN) {
            callback.onResult(LogoutCallback.SUCCESS, "");
            return;
        }
        // When logged in without a token, the method returns without calling callback.
        if (tokens == null || StringUtils.isEmpty(tokens.getToken())) {

            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", tokens.getToken());
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        UserRequestUtils.signOut(lifecycle, jsonObject.toString(), new UserRequestUtils.DataCallback<Result>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                callback.onResult(LogoutCallback.FAILURE, t.getMessage());
            }

            @Override
            public void onSuccess(Result r) {
                // Only a code-0 reply clears the local session; on any other code the user stays
                // logged in.
                if (r.getCode() == 0) {
                    clearLocalLogin(appContext);
                    // callback runs after status is already UNlOGIN but before the false value is
                    // posted.
                    callback.onResult(LogoutCallback.SUCCESS, r.getMsg());
                    SettingsStore.getLiveDataByKey("login_status", Boolean.class).postValue(false);
                } else {
                    callback.onResult(LogoutCallback.FAILURE, r.getMsg());
                }
            }
        });
    }


    /**
     * 取消注销状态
     */
    public void cancelLogout(Lifecycle lifecycle, @NonNull LogoutCallback callback) {
        // Needs the current token; without one, the method returns without calling callback.
        if (tokens == null || StringUtils.isEmpty(tokens.getToken())) {

            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", tokens.getToken());
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        // The reply is only forwarded; no session field changes, whatever the code.
        UserRequestUtils.cancelLogout(lifecycle, jsonObject.toString(), new UserRequestUtils.DataCallback<Result>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                callback.onResult(LogoutCallback.FAILURE, t.getMessage());
            }

            @Override
            public void onSuccess(Result r) {
                if (r.getCode() == 0) {
                    callback.onResult(LogoutCallback.SUCCESS, r.getMsg());
                } else {
                    callback.onResult(LogoutCallback.FAILURE, r.getMsg());
                }
            }
        });
    }

    /**
     * 退出登录
     */
    public void logout(Lifecycle lifecycle, String code, @NonNull LogoutCallback callback) {

        // Sends the token, the given code and osType 2. Like cancelLogout, it leaves the local
        // state as is even on SUCCESS.
        if (tokens == null || StringUtils.isEmpty(tokens.getToken())) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", tokens.getToken());
            jsonObject.put("code", code);
            jsonObject.put("osType", 2);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        UserRequestUtils.logout(lifecycle, jsonObject.toString(), new UserRequestUtils.DataCallback<Result>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                LogUtils2.logTaggedDebug(LOG_TAG, ">>>>>>>>>>Loginout onFailure e = " + t);
                callback.onResult(LogoutCallback.FAILURE, t.getMessage());
            }

            @Override
            public void onSuccess(Result r) {
                if (r.getCode() == 0) {
                    callback.onResult(LogoutCallback.SUCCESS, r.getMsg());
                } else {
                    callback.onResult(LogoutCallback.FAILURE, r.getMsg());
                }
            }
        });
    }

    /**
     * Looks up another user's brief data. Code 0 caches the result in otherUserInfo and reports
     * it. A non-zero code goes to dealResultCode without calling callback. A request error reports
     * FAILURE with the earlier cached value.
     */
    public void getOtherUserBrief(Lifecycle lifecycle, String json, OtherUserCallback callback) {
        LogUtils2.logTagged(LOG_TAG, ">>>>>>>>>>>getOtherBriefData json = " + json);

        UserRequestUtils.getBrief(lifecycle, json, new UserRequestUtils.DataCallback<OtherUserResult>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                callback.onResult(OtherUserCallback.FAILURE, otherUserInfo);
            }

            @Override
            public void onSuccess(OtherUserResult otherUserResult) {
                if (otherUserResult.getCode() == 0) {
                    otherUserInfo = otherUserResult.getOtherUserInfo();
                    callback.onResult(OtherUserCallback.SUCCESS, otherUserInfo);
                } else {
                    // For example, code 1003 clears the session and opens login on the main
                    // thread.
                    dealResultCode(appContext, otherUserResult.getCode());
                }
            }
        });
    }

    /**
     * Given to LoginHelper as the close handler after the code-1004 case; it takes no action.
     */
    public static void onCancelledDialogClosed(Boolean cancelled, String message) {
        // Do nothing
    }

    public static void onLoggedOutDialogClosed(Boolean loggedOut, String message) {
    }

    /**
     * 1004 clears the session, posts false, shows a toast and opens login. 1003 clears it without
     * posting and opens login after an empty toast. 1015 only shows a toast and keeps the session.
     * Any other code is ignored.
     */
    private void handleResultCode(Context context, int code) {
        if (code == 1004) {
            // 账号注销
            clearLoginAndNotify(context);
            ToastUtil.show(context, "您的账号已注销成功，请重新注册登录");
            LoginHelper.getInstance().login(context, LoginManager::onCancelledDialogClosed);
        } else if (code == 1003) {
            // 异地登录（登录已过期）
            clearLocalLogin(context);
            ToastUtil.show(context, "");
            LoginHelper.getInstance().login(context, LoginManager::onLoggedOutDialogClosed);
        } else if (code == 1015) {
            ToastUtil.show(context, "此账号已注销");
        }
    }

    public Tokens getTokens() {
        return tokens;
    }

    /**
     * Overrides the state directly; no cache or database write follows.
     */
    public void setStatus(ELStatus status) {
        this.status = status;
    }

    public ELStatus getStatus() {
        return status;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public OtherUserResult.OtherUserInfo getOtherUser() {
        return otherUserInfo;
    }

    /**
     * Runs on the shared executor. The phone becomes the current user, and its Room row is
     * inserted with uid and token, or updated with the new token if it exists. tokens is read when
     * the task runs, not when it is queued.
     */
    public final void saveLoginInfo(final Context context) {
        TaskExecutor.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                SharedPrefsUtils.putStringPref(context, PREF_LOGIN, KEY_CURRENT_USER, LoginManager.this.tokens.getPhone());
                // Reuses the row loaded by restoreLastLogin; otherwise it is looked up by phone,
                // so a repeat login of the same account updates instead of inserting.
                if (loginInfo == null) {
                    loginInfo = database.LoginInfoDao().getLogin(LoginManager.this.tokens.getPhone());
                }
                if (loginInfo == null) {
                    loginInfo = new LoginInfo();
                    loginInfo.setPhone(LoginManager.this.tokens.getPhone());
                    loginInfo.setUserid(LoginManager.this.tokens.getUid());
                    loginInfo.setToken(LoginManager.this.tokens.getToken());
                    loginInfo.setMode("");
                    database.LoginInfoDao().insert(loginInfo);
                } else {
                    loginInfo.setToken(LoginManager.this.tokens.getToken());
                    database.LoginInfoDao().update(loginInfo);
                }
            }
        });

    }

    /**
     * Only a non-empty nickname counts; a null userInfo yields false.
     */
    public final boolean hasNickname(UserInfo userInfo) {
        return userInfo != null && !StringUtils.isEmpty(userInfo.getNickname());
    }


    /**
     * Posts caller-built JSON and applies the reply like a login, so a code-0 reply replaces
     * tokens, userInfo and the cache.
     */
    public void postUserInfo(Lifecycle lifecycle, String json, final LoginCallback callback) {

        UserRequestUtils.postUserInfo(lifecycle, json, new UserRequestUtils.DataCallback<com.tallalix.userinfo.model.Result>() {
            @Override
            public void onSuccess(com.tallalix.userinfo.model.Result r) {
                handleLoginResult(appContext, r, callback);
            }
        });
    }

    /**
     * Sends a multipart form with the token, each non-empty profile field, isLunar, and the file
     * as an avatar when given. Empty fields are omitted rather than cleared. tokens.getToken() is
     * read unchecked, so a logged-in session is required.
     */
    public void updateUserInfo(Lifecycle lifecycle, UserInfo userInfo, File file, final LoginCallback callback) {
        RequestBody param = null;
        // The avatar part is labelled image/png whatever the file holds.
        MediaType type = MediaType.parse("image/png");
        if (file != null) {
            param = RequestBody.create(type, file);
        }

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        LogUtils2.logTaggedDebug(LOG_TAG, ">>>>>>>>>>updateUserInfo");
        builder.addFormDataPart("token", tokens.getToken());

        if (!TextUtils.isEmpty(userInfo.getNickname())) {
            builder.addFormDataPart("username", userInfo.getNickname());
        }

        if (!TextUtils.isEmpty(userInfo.getBirthday())) {
            builder.addFormDataPart("birthday", userInfo.getBirthday());
        }

        if (userInfo.getSex() != null) {
            builder.addFormDataPart("sex", userInfo.getSex().toString());
        }
        if (!TextUtils.isEmpty(userInfo.getBrief())) {
            builder.addFormDataPart("brief", userInfo.getBrief());
        }
        if (!TextUtils.isEmpty(userInfo.getArea())) {
            builder.addFormDataPart("area", userInfo.getArea());
        }

        // Always sent, as "true" or "false".
        builder.addFormDataPart("isLunar", userInfo.isLunar() + "");
        if (!TextUtils.isEmpty(userInfo.getConstellation())) {
            builder.addFormDataPart("constellation", userInfo.getConstellation());
        }
        if (param != null) {
            builder.addFormDataPart("avatar", file.getName(), param);
        }
        UserRequestUtils.updateUser(lifecycle, builder.build(), new UserRequestUtils.DataCallback<Result>() {
            @Override
            public void onSuccess(Result result) {
                try {
                    LogUtils2.logTagged(LOG_TAG, ">>>> updateUserInfo userInfo = " + LoginManager.this.userInfo);
                    // Code 0 replaces userInfo and the encrypted cache but keeps tokens and
                    // status, so a new nickname does not move status to NICKNAME here.
                    if (result.getCode() == 0) {
                        LoginManager.this.userInfo = result.getData();

                        String json = GsonUtil.toJson(result);
                        /**
                         * 加密保存
                         */
                        String en= CryptoUtil.INSTANCE.encrypt(json);
                        CalendarPrefs.putString(appContext, KEY_SP_USERINFO, en);

                        loginSucceeded = true;
                        if (callback != null) {
                            callback.onResult(result.getCode(), "");
                        }
                    } else if (result.getCode() == 1004) {
                        // Follows handleLoginResult: 1004 clears the session and posts false, 1003
                        // clears it without posting. callback gets the raw code, not the
                        // LoginCallback constants.
                        clearLoginAndNotify(appContext);
                        if (callback != null) {
                            callback.onResult(1004, "");
                        }
                    } else if (result.getCode() == 1003) {
                        clearLocalLogin(appContext);
                        callback.onResult(1003, "");
                    } else {
                        if (callback != null) {
                            callback.onResult(result.getCode(), result.getMsg());
                        }
                    }
                } catch (Exception e) {
                    // Exceptions during reply handling, including any thrown by callback, are only
                    // logged.
                    LogUtils2.logTagged(LOG_TAG, ">>>> editSuccess e = " + e.getMessage());
                }
            }
        });

    }
}
