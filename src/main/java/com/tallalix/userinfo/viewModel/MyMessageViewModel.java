/*
 * Holds a message count and a state as observable integers, plus fixed paging constants of offset
 * 0 and pages of 8, with no loading logic of its own.
 */
package com.tallalix.userinfo.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MyMessageViewModel extends ViewModel {
    public static final String TAG = "MyMessageViewModel";
    public static final int START_ID = 0;
    public static final int PAGE_SIZE = 8;
    public MutableLiveData<Integer> countData = new MutableLiveData<>();
    public MutableLiveData<Integer> stateData = new MutableLiveData<>();

    public MyMessageViewModel(){
    }
}
