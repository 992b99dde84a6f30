/*
 * Pages through the list of users a given user follows, fifteen at a time, and publishes each page
 * and its status codes through LiveData. The observer from createObserver adds itself to the
 * owner's lifecycle. Each resume resets the offset, rereads the user id from the launching intent
 * and loads the first page. loadAttentionData checks network, user id and sign-in, then calls
 * requestAttentionPage, which posts the page and advances startId.
 */
package com.tallalix.userinfo.viewModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.tallalix.userinfo.biz.ELStatus;
import com.tallalix.userinfo.model.AttentionResult;
import com.tallalix.userinfo.util.LogUtils2;
import com.tallalix.userinfo.view.LoginHelper;
import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.util.ToastUtil;

import java.lang.ref.WeakReference;

import app.login.LoginManager;

import callback.ResultCallback;
import userinfo.request.RequestDataUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MyAttentionViewModel extends BaseViewModel {
    public static final String TAG = "MyAttentionViewModel";
    /**
     * Offset of the next page. 0 means the first page, and it grows by the number of items each
     * non-empty page returns.
     */
    public int startId = 0;
    public int pageSize = 15;
    public int userId;
    public MutableLiveData<AttentionResult> attentionLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> emptyStatus = new MutableLiveData<>();
    public MutableLiveData<Integer> loadMoreStatus = new MutableLiveData<>();
    public boolean loadingFlag = false;


    /**
     * Reads startId and pageSize at call time, so a body built now describes the page that would
     * be requested next.
     */
    public final String buildAttentionJson(String token, int userId) {
        JSONObject userJson = new JSONObject();
        try {
            userJson.put("token", token);
            userJson.put("userId", userId);
            userJson.put("startId", startId);
            userJson.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return userJson.toString();
    }

    public void loadMoreAttentionData(Context context) { //先校验 再判断是否需要登录
        LogUtils2.logTagged(TAG, ">>>>>>>>>>> loadMoreIdeaData========== ");
        loadAttentionData(context);
    }

    public final void loadAttentionData(Context context) {
        // Without a network, or with user id -1, nothing is sent and 3 is posted: to emptyStatus
        // on the first page, otherwise to loadMoreStatus.
        if (AppUtils.isNetUsable(context)) {
            if (userId != -1) {
                if (LoginManager.getInstance().getStatus() != ELStatus.UNlOGIN) {
                    if (!loadingFlag) {
                        String token = LoginManager.getInstance().getTokens().getToken();
                        requestAttentionPage(context, token, userId);
                    } else {
                        emptyStatus.postValue(1);
                    }
                } else {
                    // A signed-out user is told to log in and the login flow starts. Only a
                    // successful login sends the request, using the new token.
                    ToastUtil.showToast(context, "先登录后再操作...");
                    LoginHelper.getInstance().login(context, (success, msg) -> {
                        if (success) {
                            String token = LoginManager.getInstance().getTokens().getToken();
                            requestAttentionPage(context, token, userId);
                        }
                    });
                }
            }else {
                if (startId == 0) {
                    emptyStatus.postValue(3);
                } else {
                    loadMoreStatus.postValue(3);
                }
            }
        } else {
            if (startId == 0) {
                emptyStatus.postValue(3);
            } else {
                loadMoreStatus.postValue(3);
            }
        }
    }

    @Override
    public LifecycleObserver createObserver(Context context, LifecycleOwner lifecycleOwner) {
        return new MineAttentionLifecycle(context, lifecycleOwner);
    }

    public class MineAttentionLifecycle implements LifecycleObserver {
        public Context context;
        public Intent intent;

        public MineAttentionLifecycle(Context context, LifecycleOwner lifecyleOwner) {
            this.context = context;
            lifecyleOwner.getLifecycle().addObserver(this);
            if (lifecyleOwner instanceof Activity) {
                intent = ((Activity) lifecyleOwner).getIntent();
            }

        }

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public void onCreate() {
            loadingFlag = false;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            // Resetting on every resume reloads from the first page and makes any reply still in
            // flight for an older offset stale.
            startId = 0;
            if (intent != null) {
                userId = intent.getIntExtra("userId", -1);
            }
            LogUtils2.logTagged(TAG, ">>>>>>>>>>>getAttentionData mUserId====" + userId);
            loadAttentionData(context);
        }
    }


    public final void requestAttentionPage(Context context, String token, int userId) {
        // Captures the offset sent, so callbacks can tell whether startId moved on meanwhile and
        // drop their reply. The request holds this ViewModel only weakly.
        final int requestedStartId = startId;
        RequestDataUtils.postMyAttentionWeak(new WeakReference<>(this), token, userId, startId, pageSize, new ResultCallback() {
            @Override
            public void onFailure() {
                if (requestedStartId != startId) return;
                // A current failure clears the list value and posts 1 on the first page, or 3 on a
                // later one.
                attentionLiveData.postValue(null);
                if (startId == 0) {
                    emptyStatus.postValue(1);
                } else {
                    loadMoreStatus.postValue(3);
                }
            }

            @Override
            public void onSuccess(Object result) {
                AttentionResult attentionResult = (AttentionResult) result;
                if (attentionResult.getCode() == 0) {
                    if (requestedStartId != startId) return;
                    // For example, at startId 0 a page of 15 posts 1 and 2, is stamped 0 and moves
                    // startId to 15. A later page of 7 is stamped 15 and moves it to 22.
                    if (attentionResult.getAttentionBean() != null && attentionResult.getAttentionBean().size() > 0) {
                        loadMoreStatus.postValue(1);
                        if (startId == 0) emptyStatus.postValue(2);
                        attentionResult.setStartId(startId);
                        startId += attentionResult.getAttentionBean().size();
                        attentionLiveData.postValue(attentionResult);
                    } else {
                        // An empty or missing list posts null, then 1 to emptyStatus on the first
                        // page or 2 to loadMoreStatus after it.
                        attentionLiveData.postValue(null);
                        if (startId == 0) {
                            emptyStatus.postValue(1);
                        } else {
                            loadMoreStatus.postValue(2);
                        }
                    }
                } else {
                    // A non-zero code goes to LoginManager's handler and no status is posted,
                    // whether or not the offset is still current.
                    LoginManager.getInstance().dealResultCode(context, attentionResult.getCode());
                }
            }
        });
    }
}
