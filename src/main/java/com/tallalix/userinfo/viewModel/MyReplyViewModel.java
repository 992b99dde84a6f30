/*
 * Pages through the current user's replies and publishes each outcome through three LiveData
 * fields for a view to observe. refresh checks the network and then calls loadReplies, which asks
 * for pageSize items from startId and, on success, moves startId forward by the number returned,
 * so repeated calls walk through the list. The observer from createObserver sets startId back to 0
 * on every resume and reloads, or asks a signed-out user to log in once. startId is shared by all
 * paths, and whether it is 0 decides if empty and failed results go to emptyState or to
 * errorState.
 */
package com.tallalix.userinfo.viewModel;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.tallalix.userinfo.biz.ELStatus;
import com.tallalix.userinfo.model.MyReplyResult;
import com.tallalix.userinfo.model.Tokens;
import com.tallalix.userinfo.view.LoginHelper;
import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.util.ToastUtil;

import java.lang.ref.WeakReference;

import app.login.LoginManager;

import callback.ResultCallback;

import userinfo.request.RequestDataUtils;

public class MyReplyViewModel extends BaseViewModel {

    public static final String TAG = "ReplyViewModel";
    /**
     * Gets null on failure and on an empty page; otherwise gets the result, stamped with the
     * startId it was fetched from.
     */
    public MutableLiveData<MyReplyResult> replyResult = new MutableLiveData<>();
    /**
     * Only written while startId is 0: 1 for no network, a failed request or no items, and 2 for a
     * first page that has items.
     */
    public MutableLiveData<Integer> emptyState = new MutableLiveData<>();
    /**
     * Set to 1 after any page with items, 2 when a later page is empty, and 3 when a later page
     * fails or there is no network.
     */
    public MutableLiveData<Integer> errorState = new MutableLiveData<>();

    /**
     * Offset of the next item to request, where 0 means the first page; with pageSize 5 and full
     * pages it goes 0, 5, 10.
     */
    public int startId;
    public int pageSize = 5;


    public void refresh(Context context) {
        boolean isNetAvailable = AppUtils.isNetUsable(context);
        if (isNetAvailable) { // 有网
            loadReplies(context, RequestDataUtils.getToken());
        } else {//无网
            if (startId == 0) {
                emptyState.postValue(1);//显示无网页面
            } else {
                errorState.postValue(3);//上滑加载显示无网提示
            }
        }
    }


    public final void loadReplies(Context context, String token) {
        RequestDataUtils.postMyReplyWeak(new WeakReference<>(this), token, startId, pageSize, new ResultCallback() {
            @Override
            public void onFailure() {
                replyResult.postValue(null);
                if (startId == 0) {
                    //网络失败，无网页面
                    emptyState.postValue(1);
                } else {
                    //错误
                    errorState.postValue(3);
                }

            }

            @Override
            public void onSuccess(Object object) {
                MyReplyResult result = (MyReplyResult) object;
                // A non-zero code goes to LoginManager as a token problem, and none of the three
                // LiveData fields changes.
                if (result.getCode() == 0) {//成功
                    if (result.getReplyBean() != null && result.getReplyBean().size() > 0) {
                        //成功接口
                        errorState.postValue(1);
                        if (startId == 0) {
                            emptyState.postValue(2);
                        }
                        // The starting offset is stored before startId moves on, so an observer
                        // can tell a first page (0) from a page to append.
                        result.setStartId(startId);
                        startId += result.getReplyBean().size();
                        replyResult.postValue(result);
                    } else {
                        replyResult.postValue(null);
                        if (startId == 0) {
                            //服务器数据为空
                            emptyState.postValue(1);
                        } else {
                            //已全部加载
                            errorState.postValue(2);
                        }
                    }
                } else {
                    //异常token
                    LoginManager.getInstance().dealResultCode(context, result.getCode());
                }

            }
        });
    }


    @Override
    public LifecycleObserver createObserver(Context context, LifecycleOwner lifecycleOwner) {
        return new ReplyViewLifecycle(context, lifecycleOwner);
    }

    public class ReplyViewLifecycle implements LifecycleObserver {
        public Context context;

        /**
         * Set the first time a signed-out resume shows the login prompt; later signed-out resumes
         * of this observer return without prompting.
         */
        public boolean loginPrompted;

        public ReplyViewLifecycle(Context context, LifecycleOwner lifecycleOwner) {
            this.context = context;
            lifecycleOwner.getLifecycle().addObserver(this);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            startId = 0;
            boolean isNetAvailable = AppUtils.isNetUsable(context);
            if (!isNetAvailable) {//无网
                if (startId == 0) {
                    //显示无网页面
                    emptyState.postValue(1);
                } else {
                    errorState.postValue(3);//上滑加载显示无网提示
                }
                return;
            }

            if (LoginManager.getInstance().getStatus() != ELStatus.UNlOGIN) {//已登录
                Tokens tokens = LoginManager.getInstance().getTokens();
                loadReplies(context, tokens.getToken());
            } else {//未登录
                if (loginPrompted) {
                    return;
                }
                loginPrompted = true;

                ToastUtil.showToast(context, "先登录后再操作...");
                // LoginHelper calls onLoginResult when login ends; only a successful login starts
                // a load.
                LoginHelper.getInstance().login(context, this::onLoginResult);
            }
        }

        private void onLoginResult(Boolean success, String token) {
            if (success) {
                Tokens tokens = LoginManager.getInstance().getTokens();
                loadReplies(context, tokens.getToken());
            }
        }

    }

}
