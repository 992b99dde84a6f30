/*
 * Pages a user's favorites list from the server into LiveData for a screen to observe. A lifecycle
 * observer made by createObserver starts the first page on ON_CREATE, resetting the shared offset
 * startId to 0, and loadMoreFavoritesData then fetches later pages from that same offset. Each
 * reply posts the page to favoritesData. It posts a status code to refreshState while startId is
 * 0, or to loadMoreState after that, and on success moves startId on by the number of items
 * received. Comparing the passed user id with the token's uid decides whether the logged-in user's
 * or another user's favorites are fetched.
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
import com.tallalix.userinfo.model.MyFavorites;
import com.tallalix.userinfo.model.OtherUserResult;
import com.tallalix.userinfo.model.Tokens;
import com.tallalix.userinfo.util.LogUtils2;
import com.tallalix.userinfo.view.LoginHelper;
import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.util.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.List;

import app.login.LoginManager;
import userinfo.request.RequestDataUtils;

public class MyFavoritesViewModel extends FragementViewModel {
    public static final String TAG = "MyFavoritesViewModel";
    public MutableLiveData<List<MyFavorites.Favorites> > favoritesData;
    // load-more state: 1 loaded, 2 no more data, 3 failed
    public MutableLiveData<Integer> loadMoreState;
    // refresh state: 1 empty or failed, 2 loaded, 3 no network
    public MutableLiveData<Integer> refreshState;
    /**
     * Offset of the next item to request; the value 0 marks the first page and decides which state
     * LiveData a result goes to.
     */
    public int startId;
    public int pageSize;

    public MyFavoritesViewModel(){
        favoritesData = new MutableLiveData<>();
        startId = 0;
        pageSize = 10;
        loadMoreState = new MutableLiveData<>();
        refreshState = new MutableLiveData<>();
    }

    /**
     * Offline, no request is sent and code 3 is posted to the state that matches the current
     * offset, e.g. refreshState while startId is still 0.
     */
    public final void loadFavorites(Context context,String token,int userId) {
        if(AppUtils.isNetUsable(context)) {
            requestFavorites(context,token,userId);
        } else {
            if(startId == 0){
                refreshState.postValue(3);
            }else {
                loadMoreState.postValue(3);
            }

        }
    }
    /**
     * When userId is not the logged-in uid, the id requested is that of LoginManager's current
     * other user, not userId itself; with no other user, nothing is loaded and no state is posted.
     */
    public void loadMoreFavoritesData(Context context,int userId) {
        LogUtils2.logTagged(TAG,">>>>>>>>>>> loadMoreFavoritesData========== ");
        Tokens tokens = LoginManager.getInstance().getTokens();
        LogUtils2.logTagged(TAG,">>>>>>>>>>> loadMoreFavoritesData========== userId = "+userId);
        if(userId != tokens.getUid()){
            OtherUserResult.OtherUserInfo otherUserInfo =  LoginManager.getInstance().getOtherUser();
            if(otherUserInfo != null) {
                loadFavorites(context,tokens.getToken(),otherUserInfo.getUserId());
            }
        }else{
            loadFavorites(context,tokens.getToken(),tokens.getUid());
        }
    }

     /**
      * Context, userId and isFragement are handed to the observer, which registers itself on
      * owner's lifecycle.
      */
     @Override
     public LifecycleObserver createObserver(Context context,int userId,boolean isFragement, LifecycleOwner owner) {
         return new MineFavoritesLifecycle(context,userId,isFragement,owner);
    }

    public class MineFavoritesLifecycle implements LifecycleObserver{

        public boolean isFragment = false;
        public Context context;
        public int userId;
        public MineFavoritesLifecycle(Context context,int userId,boolean isFragement, LifecycleOwner owner) {
            this.context = context;
           // Registering here means onCreate below is driven by owner's lifecycle.
           owner.getLifecycle().addObserver(this);
            this.userId = userId;
            isFragment = isFragement;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart(){

        }
        /**
         * Restarts paging from offset 0 each time ON_CREATE arrives, then loads as the logged-in
         * or the other user depending on userId.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public void onCreate() {
            startId = 0;
            if(LoginManager.getInstance().getStatus() != ELStatus.UNlOGIN) {
                Tokens tokens = LoginManager.getInstance().getTokens();
                LogUtils2.logTagged(TAG,">>>>>>>>>>> getFavoritesData========== mUserId = "+userId);
                if(userId != tokens.getUid()){
                    OtherUserResult.OtherUserInfo otherUserInfo =  LoginManager.getInstance().getOtherUser();
                    if(otherUserInfo != null) {
                        loadFavorites(context,tokens.getToken(),otherUserInfo.getUserId());
                    }
                }else{
                    loadFavorites(context,tokens.getToken(),tokens.getUid());
                }

            } else {
                //登录处理
                LogUtils2.logTagged(TAG,">>>>>>>>>>> getFavoritesData========== mIsFragement = "+isFragment);
                // Only a non-fragment host prompts for login; inside a fragment a logged-out user
                // gets no request and no state change.
                if(!isFragment) {
                    ToastUtil.showToast(context, "先登录后再操作...");
                    // After a successful login the request uses the new login's own uid, whatever
                    // userId this observer was given.
                    LoginHelper.getInstance().login(context, (result, token) -> {
                        if (result) {
                            Tokens tokens = LoginManager.getInstance().getTokens();
                            loadFavorites(context,tokens.getToken(),tokens.getUid());
                        }
                    });
                }

            }
        }

    }

    /**
     * The view model is passed only as a WeakReference, and both callbacks read startId when they
     * run, so the offset at reply time decides each branch.
     */
    public final void requestFavorites(Context context,String token,int userId) {
        RequestDataUtils.postFavoritesWeak(new WeakReference<>(this), token, userId, startId, pageSize, new ResultCallback() {
            @Override
            public void onFailure() {
                    // A failure clears the list too, then marks refresh as failed (1) on the first
                    // page or load-more as failed (3) later.
                    favoritesData.postValue(null);
                    if(startId == 0){
                        refreshState.postValue(1);
                    }else {
                        loadMoreState.postValue(3);
                    }
            }
            @Override
            public void onSuccess(Object result) {
                MyFavorites favorites = (MyFavorites) result;
                int code = favorites.getCode();
                if(code == 0) {
                    if(favorites.getFavorites().size()>0) {
                        favoritesData.postValue(favorites.getFavorites());
                        // This check must come before startId is advanced below, or the first page
                        // would never post refresh state 2.
                        if(startId == 0){
                            refreshState.postValue(2);
                        }
                        // Example: with startId 0 and 10 favorites returned, startId becomes 10,
                        // which the next load-more sends as its offset.
                        startId += favorites.getFavorites().size();

                        // Posted for every non-empty page, the first included.
                        loadMoreState.postValue(1);
                    }else {
                        // An empty page gives 1 when it is the first page and 2 (no more data)
                        // after that.
                        favoritesData.postValue(null);
                        if(startId == 0){
                            refreshState.postValue(1);
                        }else {
                            loadMoreState.postValue(2);
                        }
                    }
                }else {
                    // A non-zero code is handed to LoginManager and no list or state value is
                    // posted.
                    LoginManager.getInstance().dealResultCode(context, code);
                }

            }
        });
    }
}
