/*
 * Holds a check box's checked state and label as LiveData, and maps the state to a checked or
 * unchecked icon resource for binding.
 */
package com.tallalix.schedule.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.tallalix.schedule.R;

public class CheckViewModel extends ViewModel {
    /**
     * checked must not hold null, since unboxing it in this ternary would throw.
     */
    public static Integer iconFor(Boolean aBoolean) {
        return aBoolean ? R.mipmap.lazycheck : R.mipmap.lazyuncheck;
    }

    public MutableLiveData<Boolean> checked = new MutableLiveData<>();
    public MutableLiveData<String> label = new MutableLiveData<>();

    public CheckViewModel(boolean isChecked, String label) {
        checked.setValue(isChecked);
        this.label.setValue(label);
    }

    /**
     * Each call builds a new mapped LiveData, so each caller observes its own mapping.
     */
    public LiveData<Integer> getIcon() {
        return Transformations.map(checked, CheckViewModel::iconFor);
    }
}
