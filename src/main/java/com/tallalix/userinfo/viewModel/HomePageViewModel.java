/*
 * Loads the profile shown on a user's home page and publishes it through LiveData fields that a
 * screen observes. The screen calls createObserver. The observer it returns adds itself to the
 * owner's lifecycle and copies the launching Activity's intent into the ViewModel. On create it
 * resets the three status values and reads the target user id from the intent; when the signed-in
 * user views their own page, it posts the cached profile at once. Every resume then refreshes over
 * the network, fetching another user's brief info or the signed-in user's full info, with special
 * handling for deactivated and logged-out accounts.
 */
package com.tallalix.userinfo.viewModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.tallalix.userinfo.biz.ELStatus;
import com.tallalix.userinfo.model.OtherUserResult;
import com.tallalix.userinfo.model.Tokens;
import com.tallalix.userinfo.model.UserInfo;
import com.tallalix.userinfo.util.LogUtils2;
import com.tallalix.userinfo.view.LoginHelper;
import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.util.TaskExecutor;

import app.login.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

public class HomePageViewModel extends BaseViewModel {
    public static final String TAG = "HomePageViewModel";

    public MutableLiveData<String> tokenLiveData = new MutableLiveData<>();
    public MutableLiveData<String> nameLiveData = new MutableLiveData<>();
    public MutableLiveData<String> avatarLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> loadingStatus = new MutableLiveData<>();
    public MutableLiveData<Integer> emptyStatus = new MutableLiveData<>();
    public MutableLiveData<Integer> errorStatus = new MutableLiveData<>();
    /**
     * The signed-in user's profile: the cached copy from onCreate, the refreshed copy from a
     * successful resume fetch, or a substitute for a deactivated account.
     */
    public MutableLiveData<UserInfo> userInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<String> signatureLiveData = new MutableLiveData<>();
    public MutableLiveData<String> genderLiveData = new MutableLiveData<>();
    public MutableLiveData<String> mBirthLiveData = new MutableLiveData<>();
    public MutableLiveData<String> mAreaLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> mAttentionNum = new MutableLiveData<>();
    public MutableLiveData<Integer> mFansNum = new MutableLiveData<>();
    public MutableLiveData<Integer> mGoodat = new MutableLiveData<>();
    public MutableLiveData<String> toastMessage = new MutableLiveData<>();
    /**
     * Another user's brief info after a resume fetch, or null on any failure or empty reply, so
     * observers must handle null.
     */
    public MutableLiveData<OtherUserResult.OtherUserInfo> otherUserInfoLiveData = new MutableLiveData<>();
    public Intent intent;
    /**
     * Target user id, read from the intent in onCreate. It is -1 when the extra is missing, and
     * the int default 0 until an intent is read.
     */
    public int userId;


    @Override
    public LifecycleObserver createObserver(Context context, LifecycleOwner lifecycleOwner) {
        return new HomePageViewLifecycle(context, lifecycleOwner);
    }

    public class HomePageViewLifecycle implements DefaultLifecycleObserver {
        public Context context;

        public HomePageViewLifecycle(Context context, LifecycleOwner lifecyleOwner) {
            this.context = context;
            // The observer adds itself to the owner's lifecycle, so the caller does not register
            // it. The intent is copied only when the owner is an Activity.
            lifecyleOwner.getLifecycle().addObserver(this);
            if (lifecyleOwner instanceof Activity) {
                intent = ((Activity) lifecyleOwner).getIntent();
            }

        }

        @Override
        public void onCreate(@NonNull LifecycleOwner owner) {
            // postValue works from any thread. Each value reaches observers later on the main
            // thread, and only the last pending value is delivered.
            emptyStatus.postValue(0);
            errorStatus.postValue(0);
            loadingStatus.postValue(0);
            if (intent != null) {
                userId = intent.getIntExtra("userId", -1);
            }

            LogUtils2.logTagged(TAG, ">>>>>>>>>>onCreate onCreate = " + userId);

            // The cache is used only when signed in and viewing one's own page. An id of -1 skips
            // it here, though onResume still refreshes the own profile for -1.
            if (LoginManager.getInstance().getStatus() != ELStatus.UNlOGIN) { //已经登录 获取本地信息
                Tokens tokens = LoginManager.getInstance().getTokens();
                if (userId != -1) {
                    if (userId == tokens.getUid()) {//查看自己的主页 从本地获取了
                        UserInfo userInfo = LoginManager.getInstance().getUserInfo();
                        userInfoLiveData.postValue(userInfo);
                        LogUtils2.logTagged(TAG, ">>>>>>>>>>load local data");
                    }
                }
            }
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            // Detaches itself when the owner is destroyed, dropping the lifecycle's reference to
            // this observer and its context.
            if (owner != null && owner.getLifecycle() != null) {
                owner.getLifecycle().removeObserver(this);
            }
        }

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            // Every resume refetches, but only with a usable network and a signed-in user.
            // Offline, it posts a network-settings hint to toastMessage instead.
            if (AppUtils.isNetUsable(context)) {
                ELStatus status = LoginManager.getInstance().getStatus();
                LogUtils2.logTagged(TAG, ">>>>>>>>>>onResume mUserId = " + userId);
                if (status != ELStatus.UNlOGIN) { //已经登录
                    // A valid id that differs from the signed-in uid selects another user's page;
                    // -1 or the own uid falls to the own-profile branch. For example, with uid 42,
                    // id 7 fetches user 7's brief info, while id 42 or -1 refreshes the own
                    // profile.
                    Tokens tokens = LoginManager.getInstance().getTokens();
                    //查看他人
                    if (userId != -1 && userId != tokens.getUid()) {
                        if (owner != null) {
                            // The body from buildUserIdJson carries both the session token and the
                            // target id.
                            LoginManager.getInstance().getOtherUserBrief(owner.getLifecycle(), buildUserIdJson(userId), new LoginManager.OtherUserCallback() {
                                @Override
                                public void onResult(int r, OtherUserResult.OtherUserInfo info) {
                                    if (r == LoginManager.OtherUserCallback.SUCCESS) {
                                        if (info != null) {
                                            otherUserInfoLiveData.postValue(info);
                                        }else {
                                            otherUserInfoLiveData.postValue(null);
                                        }
                                    }else {
                                        otherUserInfoLiveData.postValue(null);
                                    }
                                }
                            });
                        }

                    } else { //查看自己
                        String tokenStr = buildTokenJson(tokens.getToken());
                        if (!TextUtils.isEmpty(tokenStr)) {
                            if (owner != null) {
                                LoginManager.getInstance().postUserInfo(owner.getLifecycle(), tokenStr, new LoginManager.LoginCallback() {
                                    @Override
                                    public void onResult(int r, String data) {
                                        LogUtils2.logTagged(TAG, ">>>>>>>>>>onResume r = " + r);
                                        // The profile is read back from LoginManager rather than
                                        // parsed from the callback's data string.
                                        if (r == LoginManager.LoginCallback.SUCCESS) {
                                            UserInfo userInfo = LoginManager.getInstance().getUserInfo();
                                            userInfoLiveData.postValue(userInfo);
                                        } else if (r == LoginManager.LoginCallback.CODE_CANCELLED) {
                                            // A deactivated account gets a substitute profile with
                                            // a fixed nickname, all counts zero, sex 1 and the
                                            // logout flag set, so the page still has a UserInfo to
                                            // render.
                                            UserInfo nullUser = new UserInfo();
                                            nullUser.setNickname("此用户已注销");
                                            nullUser.setLikeNum(0);
                                            nullUser.setFansNum(0);
                                            nullUser.setCollectNum(0);
                                            nullUser.setIdeaNum(0);
                                            nullUser.setStarNum(0);
                                            nullUser.setSex(1);
                                            nullUser.setHasLogout(true);
                                            userInfoLiveData.postValue(nullUser);
                                        } else if (r == LoginManager.LoginCallback.CODE_LOGGED_OUT) {
                                            // Posted to the main handler so that clearing the
                                            // local session and starting the login flow run on the
                                            // main thread, whatever thread delivered the callback.
                                            // The login result is ignored.
                                            TaskExecutor.MAIN_HANDLER.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    LoginManager.getInstance().clearLocalLogin(context);
                                                    LoginHelper.getInstance().login(context, (success, msg) -> {
                                                    });
                                                }
                                            });

                                        }
                                    }
                                });
                            }
                        }
                    }
                }
            } else {
                toastMessage.postValue("请检查您的网络设置");
            }
        }


    }

    /**
     * Wraps the token as a one-key JSON object. A JSONException is only printed, and the string is
     * still returned.
     */
    public final String buildTokenJson(String token) {
        JSONObject userJson = new JSONObject();
        try {
            userJson.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return userJson.toString();
    }

    /**
     * Reads the current token from LoginManager itself, so it is called here only from the
     * signed-in branch of onResume.
     */
    public final String buildUserIdJson(int userId) {
        Tokens tokens = LoginManager.getInstance().getTokens();

        JSONObject userJson = new JSONObject();
        try {
            userJson.put("token", tokens.getToken());
            userJson.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return userJson.toString();
    }


}
