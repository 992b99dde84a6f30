/*
 * ViewModel that holds a single observable text string for its screen.
 */
package com.tallalix.userinfo.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class EditViewModel extends ViewModel {
    public MutableLiveData<String> text = new MutableLiveData<>();
}
