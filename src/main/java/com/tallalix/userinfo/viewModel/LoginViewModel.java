/*
 * ViewModel exposing a mutable message string and a float progress LiveData exposed only as
 * read-only.
 */
package com.tallalix.userinfo.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class LoginViewModel extends ViewModel {
    public MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    public LiveData<Float> progressLiveData;

}
