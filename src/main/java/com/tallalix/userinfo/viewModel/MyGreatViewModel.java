/*
 * Pages the current user's "great" list from the server into LiveData for a screen. A
 * MyGreatLifecycle observer, made by createObserver, restarts paging at offset 0 on every
 * ON_RESUME and either requests with the logged-in tokens or starts a login. loadGreatData fetches
 * the next page using the shared startId. requestGreat posts each page to greatData and its status
 * to firstPageState while startId is 0, or to footerState after that, and advances startId by the
 * number of items received.
 */
package com.tallalix.userinfo.viewModel;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import callback.ResultCallback;
import com.tallalix.userinfo.biz.ELStatus;
import com.tallalix.userinfo.model.MyGreatResult;
import com.tallalix.userinfo.model.Tokens;
import com.tallalix.userinfo.view.LoginHelper;
import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.util.ToastUtil;

import java.lang.ref.WeakReference;

import app.login.LoginManager;
import userinfo.request.RequestDataUtils;

public class MyGreatViewModel extends BaseViewModel {
    public static final String TAG = "MyFansViewModel";
    /**
     * Offset of the next item to request; 0 marks the first page.
     */
    public int startId;
    public int pageSize;
    public MutableLiveData<MyGreatResult> greatData;
    // first page state: 1 empty or failed, 2 loaded, 3 no network
    public MutableLiveData<Integer> firstPageState;
    // footer state: 1 loaded, 2 no more data, 3 failed
    public MutableLiveData<Integer> footerState;

    public MyGreatViewModel(){
        startId = 0;
        pageSize = 10;
        greatData = new MutableLiveData<>();
        firstPageState = new MutableLiveData<>();
        footerState = new MutableLiveData<>();
    }

    /**
     * Sends the token from RequestDataUtils.getToken rather than the LoginManager tokens used on
     * resume.
     */
    public void loadGreatData(Context context) {
        if(AppUtils.isNetUsable(context)) {
            String token = RequestDataUtils.getToken();
            requestGreat(context,token);
        } else {

            // Offline, the first page reports 1 here rather than the 3 that onResume posts when
            // offline.
            if(startId == 0){
                firstPageState.postValue(1);
            }else {
                footerState.postValue(3);
            }
        }
    }


    public class MyGreatLifecycle implements LifecycleObserver{

        public Context context;
        /**
         * Set once a login prompt has been started from onResume; while true, later resumes while
         * logged out return without prompting again.
         */
        public boolean loggingIn;
        public MyGreatLifecycle(Context context, LifecycleOwner owner) {
            this.context = context;
            owner.getLifecycle().addObserver(this);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            // Every resume restarts from the first page, so returning to the screen reloads from
            // offset 0.
            startId = 0;
            if (AppUtils.isNetUsable(context)) {
                if (LoginManager.getInstance().getStatus() != ELStatus.UNlOGIN) {
                    Tokens tokens = LoginManager.getInstance().getTokens();
                    requestGreat(context,tokens.getToken());
                } else {
                    if(loggingIn){
                        return;
                    }
                    loggingIn = true;
                    ToastUtil.showToast(context, "先登录后再操作...");
                    // On success the request uses the tokens LoginManager holds after the login,
                    // not the token passed to the callback.
                    LoginHelper.getInstance().login(context, (result, token) -> {
                        if (result) {
                            Tokens tokens = LoginManager.getInstance().getTokens();
                            requestGreat(context,tokens.getToken());
                        }
                    });
                }

            }else {
                // Because startId was just reset, this offline branch posts firstPageState 3.
                if(startId == 0){
                    firstPageState.postValue(3);
                }else {
                    footerState.postValue(3);
                }
            }
        }
    }
    @Override
    public LifecycleObserver createObserver(Context context, LifecycleOwner owner) {

        return new MyGreatLifecycle(context, owner);
    }

    public final void requestGreat(Context context,String token) {
        // No user id is sent, only the token, offset and page size, unlike the favorites and idea
        // requests.
        RequestDataUtils.postMyGreatWeak(new WeakReference<>(this),token, startId, pageSize, new ResultCallback() {
            @Override
            public void onFailure() {

                greatData.postValue(null);
                if(startId == 0){
                    firstPageState.postValue(1);
                }else {
                    footerState.postValue(3);
                }
            }

            @Override
            public void onSuccess(Object result) {
                MyGreatResult myGreatBeanList = (MyGreatResult) result;

                int code = myGreatBeanList.getCode();
                if (code == 0) {
                    if(myGreatBeanList.getMyGreatBean() != null && myGreatBeanList.getMyGreatBean().size()>0) {
                        // Footer state 1 is posted for every non-empty page, the first included.
                        footerState.postValue(1);
                        if(startId == 0){
                            firstPageState.postValue(2);
                        }
                        // The page records the offset it started at before startId moves on, e.g.
                        // a second page of 10 carries 10 while startId becomes 20, so observers of
                        // greatData can tell the first page (0) from later ones.
                        myGreatBeanList.setStartId(startId);
                        startId += myGreatBeanList.getMyGreatBean().size();

                        greatData.postValue(myGreatBeanList);
                    }else {
                        // An empty or missing list gives 1 on the first page and 2 (no more data)
                        // later.
                        greatData.postValue(null);
                        if (startId == 0) {
                            firstPageState.postValue(1);
                        } else {
                            footerState.postValue(2);
                        }
                    }
                } else {
                    // Non-zero codes go to LoginManager; nothing is posted to greatData or to
                    // either state.
                    LoginManager.getInstance().dealResultCode(context, code);
                }
            }
        });
    }
}
