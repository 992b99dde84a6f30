/*
 * Pages through a user's fans list, fifteen per request, and publishes each page and its status
 * codes through LiveData. The observer from createObserver attaches itself to the owner's
 * lifecycle. On every resume it resets startId, rereads the user id from the launching intent and
 * loads from the start. loadFansData gates on network, user id and sign-in, then requestFansPage
 * sends the request and, on a current reply, posts the page and advances startId.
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
import com.tallalix.userinfo.model.FansResult;
import com.tallalix.userinfo.util.LogUtils2;
import com.tallalix.userinfo.view.LoginHelper;
import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.util.ToastUtil;

import java.lang.ref.WeakReference;

import app.login.LoginManager;

import callback.ResultCallback;
import userinfo.request.RequestDataUtils;

public class MyFansViewModel extends BaseViewModel {
    public static final String TAG = "MyFansViewModel";
    /**
     * Next offset to request. requestFansPage advances it by each non-empty page's size, and
     * onResume puts it back to 0.
     */
    public int startId = 0;
    public int pageSize = 15;
    public int userId;
    public MutableLiveData<FansResult> fansLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> emptyStatus = new MutableLiveData<>();
    public MutableLiveData<Integer> loadMoreStatus = new MutableLiveData<>();
    /**
     * While true, loadFansData posts 1 to emptyStatus instead of requesting. onCreate sets it
     * false.
     */
    public boolean loadingFlag = false;


    public void loadMoreFansData(Context context) { //先校验 再判断是否需要登录
        LogUtils2.logTagged(TAG, ">>>>>>>>>>> loadMoreFansData========== ");
        loadFansData(context);
    }

    public final void loadFansData(Context context) {
        // Offline, or with userId -1, 3 is posted to emptyStatus on the first page and to
        // loadMoreStatus otherwise; no request is sent.
        if (AppUtils.isNetUsable(context)) {
            if (userId != -1) {
                if (LoginManager.getInstance().getStatus() != ELStatus.UNlOGIN) {
                    if (!loadingFlag) {
                        String token = LoginManager.getInstance().getTokens().getToken();
                        requestFansPage(context, token, userId);
                    } else {
                        emptyStatus.postValue(1);
                    }
                } else {
                    ToastUtil.showToast(context, "先登录后再操作...");
                    // The request waits for login and uses the token available once login reports
                    // success. A failed login sends nothing.
                    LoginHelper.getInstance().login(context, (success, msg) -> {
                        if (success) {
                            String token = LoginManager.getInstance().getTokens().getToken();
                            requestFansPage(context, token, userId);
                        }
                    });
                }
            } else {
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
        return new MineFansLifecycle(context, lifecycleOwner);
    }

    public class MineFansLifecycle implements LifecycleObserver {
        public Context context;
        public Intent intent;

        public MineFansLifecycle(Context context, LifecycleOwner lifecyleOwner) {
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
            // The offset resets before the id is reread, so the load below always starts at the
            // first page.
            startId = 0;
            if (intent != null) {
                userId = intent.getIntExtra("userId", -1);
            }
            LogUtils2.logTagged(TAG, ">>>>>>>>>>>getFansData mUserId====" + userId);
            loadFansData(context);
        }
    }


    public final void requestFansPage(Context context, String token, int userId) {
        // Snapshot of the offset the request is sent with; both callbacks compare it to startId
        // before touching state. The ViewModel is passed only by weak reference.
        final int requestedStartId = startId;
        RequestDataUtils.postFansWeak(new WeakReference<>(this), token, userId, startId, pageSize, new ResultCallback() {
            @Override
            public void onFailure() {
                if (requestedStartId != startId) return;
                // On a current failure the value is cleared, and 1 is posted for the first page or
                // 3 for later pages.
                fansLiveData.postValue(null);
                if (startId == 0) {
                    emptyStatus.postValue(1);
                } else {
                    loadMoreStatus.postValue(3);
                }
            }

            @Override
            public void onSuccess(Object result) {
                FansResult fansResult = (FansResult) result;
                if (fansResult.getCode() == 0) {
                    // A page whose offset has moved on (a second request for the same offset, or
                    // one sent before a resume) is dropped, so it is neither appended twice nor
                    // taken for the first page.
                    if (requestedStartId != startId) return;
                    if (fansResult.getFansBean() != null && fansResult.getFansBean().size() > 0) {
                        loadMoreStatus.postValue(1);
                        if (startId == 0) emptyStatus.postValue(2);
                        // For example, at startId 30 a page of 12 is stamped 30 and startId
                        // becomes 42. Since this is not the first page, only loadMoreStatus gets
                        // 1.
                        fansResult.setStartId(startId);
                        startId += fansResult.getFansBean().size();
                        fansLiveData.postValue(fansResult);
                    } else {
                        // An empty or null list posts null, then 1 to emptyStatus at offset 0, or
                        // 2 to loadMoreStatus past it.
                        fansLiveData.postValue(null);
                        if (startId == 0) {
                            emptyStatus.postValue(1);
                        } else {
                            loadMoreStatus.postValue(2);
                        }
                    }
                } else {
                    // Non-zero result codes are passed to LoginManager, and no LiveData is posted
                    // for them.
                    LoginManager.getInstance().dealResultCode(context, fansResult.getCode());
                }
            }
        });
    }
}
