/*
 * Pages a user's ideas list from the server into LiveData, along with the nickname and avatar to
 * show for that user. A MineIdeaViewLifecycle observer resets the shared offset startId to 0 on
 * every ON_RESUME, fills nickname and avatar from the logged-in or the other user, and loads the
 * first page. loadMoreIdeas fetches later pages from the same offset. Each reply posts the page to
 * ideaData and a status to firstPageState while startId is 0, or to footerState after that, and
 * moves startId on by the number of ideas received.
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
import com.tallalix.userinfo.model.MyIdea;
import com.tallalix.userinfo.model.OtherUserResult;
import com.tallalix.userinfo.model.Tokens;
import com.tallalix.userinfo.model.UserInfo;
import com.tallalix.userinfo.util.LogUtils2;
import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.util.TaskExecutor;

import java.lang.ref.WeakReference;

import app.login.LoginManager;
import userinfo.request.RequestDataUtils;

public class MyIdeaViewModel extends FragementViewModel {

    public static final String TAG = "MyIdeaViewModel";

    public MutableLiveData<MyIdea> ideaData;
    public MutableLiveData<String> nicknameData;
    public MutableLiveData<String> avatarData;
    // first page state: 1 empty or failed, 2 loaded, 3 no network
    public MutableLiveData<Integer> firstPageState;
    /**
     * Offset of the next idea to request; 0 marks the first page and picks which state LiveData a
     * result updates.
     */
    public int startId;
    public int pageSize;
    // footer state: 1 loaded, 2 no more data, 3 failed
    public MutableLiveData<Integer> footerState;

    public MyIdeaViewModel(){
        ideaData = new MutableLiveData<>();
        nicknameData = new MutableLiveData<>();
        avatarData = new MutableLiveData<>();
        firstPageState = new MutableLiveData<>();
        startId = 0;
        pageSize = 10;
        footerState = new MutableLiveData<>();
    }

    /**
     * context is used only for the network check; offline, state 3 goes to firstPageState on the
     * first page and to footerState otherwise.
     */
    public final void loadIdeas(Context context,String token,int userId) {
        if(AppUtils.isNetUsable(context)) {
            requestIdeas(token,userId);
        } else {
            if(startId == 0){
                firstPageState.postValue(3);
            }else {
                footerState.postValue(3);
            }

        }
    }

    /**
     * For a user id other than the logged-in uid, the id sent is the current other user's from
     * LoginManager; with no other user, nothing is loaded.
     */
    public void loadMoreIdeas(Context context,int userId) {
        LogUtils2.logTagged(TAG,">>>>>>>>>>> loadMoreIdeaData========== ");
        Tokens tokens = LoginManager.getInstance().getTokens();
        if(userId != tokens.getUid()){
            OtherUserResult.OtherUserInfo otherUserInfo =  LoginManager.getInstance().getOtherUser();
            if(otherUserInfo != null) {
                loadIdeas(context,tokens.getToken(),otherUserInfo.getUserId());
            }
        }else{
            loadIdeas(context,tokens.getToken(),tokens.getUid());
        }
    }

    public class MineIdeaViewLifecycle implements LifecycleObserver{

        public Context context;
        public int userId;
        public MineIdeaViewLifecycle(Context context,int userId, LifecycleOwner owner) {
            this.context = context;
            this.userId = userId;
           // Registering here means onResume below follows owner's resumes.
           owner.getLifecycle().addObserver(this);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void  onResume(){
            // Each resume restarts from the first page.
            startId = 0;
            // A logged-out user gets no request and no state change on resume.
            if(LoginManager.getInstance().getStatus() != ELStatus.UNlOGIN) {
                Tokens tokens = LoginManager.getInstance().getTokens();
                LogUtils2.logTagged(TAG,">>>>>>>>>>>getIdeaData mUserId = "+userId);
                if(userId != tokens.getUid()){
                    OtherUserResult.OtherUserInfo otherUserInfo =  LoginManager.getInstance().getOtherUser();
                    if(otherUserInfo != null) {
                        LogUtils2.logTagged(TAG,">>>>>>>>>>>getIdeaData otherUserInfo "+otherUserInfo.toString());
                        // setValue is used directly here because lifecycle callbacks are
                        // dispatched on the main thread.
                        nicknameData.setValue(otherUserInfo.getNickname());
                        avatarData.setValue(otherUserInfo.getAvatar());
                        loadIdeas(context,tokens.getToken(),otherUserInfo.getUserId());
                    }else {
                        // With no other user to show, the first page is reported as empty or
                        // failed (1) without a request.
                        firstPageState.postValue(1);
                    }
                }else{
                    // For the logged-in user, name and avatar are filled only when LoginManager
                    // has a UserInfo; the load runs either way.
                    UserInfo userInfo =  LoginManager.getInstance().getUserInfo();
                    if(userInfo != null) {
                        nicknameData.setValue(userInfo.getNickname());
                        avatarData.setValue(userInfo.getAvatar());
                    }
                    loadIdeas(context,tokens.getToken(),tokens.getUid());
                }
            }

        }
    }

    /**
     * isFragement is not passed on; only context, userId and owner reach the observer.
     */
    @Override
    public LifecycleObserver createObserver(Context context,int userId,boolean isFragement, LifecycleOwner owner) {
        return new MineIdeaViewLifecycle(context,userId,owner);
    }

    public final void requestIdeas(String token,int usId) {
        // The view model goes only as a WeakReference, and the callbacks read startId when the
        // reply arrives.
        RequestDataUtils.postIdeaWeak(new WeakReference<>(this), token, usId, startId, pageSize, new ResultCallback() {
            // Takes name and avatar from the reply's own user info, when present, replacing the
            // values set on resume.
            private void updateUserInfo(MyIdea mineIdea) {
                if (mineIdea.getUserInfo() != null) {
                    nicknameData.setValue(mineIdea.getUserInfo().getNickname());
                    avatarData.setValue(mineIdea.getUserInfo().getAvatar());
                }
            }

            @Override
            public void onFailure() {

                ideaData.postValue(null);
                if(startId == 0){
                    firstPageState.postValue(1);
                }else {
                    footerState.postValue(3);
                }
            }

            @Override
            public void onSuccess(Object result) {
                MyIdea mineIdea = (MyIdea) result;
                int code = mineIdea.getCode();
                if (code == 0) {
                    if(mineIdea.getIdeas().size()>0) {
                        LogUtils2.logTagged(TAG,">>>>>>>>>>>getIdeaData mineIdea.getIdeas() "+mineIdea.getIdeas().size());
                        LogUtils2.logTagged(TAG,">>>>>>>>>>>getIdeaData mineIdea.getNow() "+mineIdea.getNow());
                        // LiveData.setValue must run on the main thread
                        TaskExecutor.mainHandler.post(() -> updateUserInfo(mineIdea));
                        // The page carries the offset it began at before startId advances; e.g. a
                        // first page of 10 is tagged 0 and leaves startId at 10 for the next
                        // loadMoreIdeas.
                        mineIdea.setStartId(startId);
                        ideaData.postValue(mineIdea);
                        // Checked before the increment below so the first page still sees startId
                        // 0.
                        if(startId == 0){
                            firstPageState.postValue(2);
                        }
                        startId += mineIdea.getIdeas().size();

                        footerState.postValue(1);
                    }else {
                        LogUtils2.logTagged(TAG,">>>>>>>>>>>getIdeaData REFRESH_NO_DATA ");
                        // No ideas gives 1 on the first page and 2 (no more data) on later pages.
                        ideaData.postValue(null);
                        if(startId == 0){
                            firstPageState.postValue(1);
                        }else {
                            footerState.postValue(2);
                        }
                    }
                } else {
                    // Unlike the other list models here, a non-zero code is treated as a failure:
                    // the list is cleared and state 1 or 3 is posted, with no call to
                    // LoginManager.
                    ideaData.postValue(null);
                    if(startId == 0){
                        firstPageState.postValue(1);
                    }else {
                        footerState.postValue(3);
                    }
                }
            }
        });
    }
}
