/*
 * Holds a selected tab index as observable LiveData starting at 0; the application is only passed
 * to the AndroidViewModel base.
 */
package com.obtezo.zmcalendar.feature.idiom;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class IdiomViewModel extends AndroidViewModel {
    public MutableLiveData<Integer> tabIndex = new MutableLiveData<>(0);

    public IdiomViewModel(@NonNull Application application) {
        super(application);
    }
}
