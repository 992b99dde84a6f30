/*
 * Holds user-profile state as LiveData fields for a view to observe, plus constants for a page
 * size, a signed-out default status and an initial value. createObserver builds an observer that
 * adds itself to the given lifecycle and gets ON_CREATE and ON_START, but both handlers have empty
 * bodies. No code in this class posts to any of the LiveData fields.
 */
package com.tallalix.userinfo.viewModel;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.tallalix.userinfo.biz.ELStatus;
import com.tallalix.userinfo.model.UserInfo;

public class UserInfoViewModel extends BaseViewModel {

    public static final String TAG = "UserInfoViewModel";
    public static final int PAGE_SIZE = 8;

    public static final ELStatus DEFAULT_STATUS = ELStatus.UNlOGIN;

    public static final int INITIAL_VALUE = 0;

    public MutableLiveData<ELStatus> loginStatus = new MutableLiveData<>();
    public MutableLiveData<String> userName = new MutableLiveData<>();
    public MutableLiveData<String> userAvatar = new MutableLiveData<>();
    public MutableLiveData<UserInfo> userInfo = new MutableLiveData<>();
    public MutableLiveData<Boolean> loggedIn = new MutableLiveData<>();
    public MutableLiveData<Boolean> unreadFlag = new MutableLiveData<>();
    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> email = new MutableLiveData<>();


    @Override
    public LifecycleObserver createObserver(Context context, LifecycleOwner lifecycleOwner) {
        // The context argument goes unused, because this observer takes only the lifecycle owner.
        return new UserInfoViewLifecycle(lifecycleOwner);
    }

    public class UserInfoViewLifecycle implements LifecycleObserver {

        public UserInfoViewLifecycle(LifecycleOwner lifecycleOwner) {
            lifecycleOwner.getLifecycle().addObserver(this);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public void onCreate() {



        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {

        }

    }


}
