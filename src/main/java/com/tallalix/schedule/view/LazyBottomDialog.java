/*
 * Single-choice sheet for picking a LazyTime value, with the given default pre-checked; the chosen
 * value goes to onLazyTimeSelected.
 */
package com.tallalix.schedule.view;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.tallalix.schedule.utils.NotificationSettingPreference;
import com.tallalix.schedule.viewmodel.CheckViewModel;

import java.util.ArrayList;
import java.util.List;

public abstract class LazyBottomDialog extends CheckBottomDialog {
    /**
     * This field default is overwritten in the constructor before init builds the list.
     */
    public NotificationSettingPreference.LazyTime selectedTime = NotificationSettingPreference.LazyTime.十分钟后;

    public LazyBottomDialog(Context context, NotificationSettingPreference.LazyTime defaultlazyTime) {
        super(context);
        selectedTime = defaultlazyTime;
        init();
    }

    public final void init() {
        List<ViewModel> viewModels = new ArrayList<>();
        // Rows follow enum declaration order, which lets onItemChecked map a row position straight
        // back with values()[position].
        for (int i = 0; i < NotificationSettingPreference.LazyTime.values().length; i++) {
            NotificationSettingPreference.LazyTime lazyTime = NotificationSettingPreference.LazyTime.values()[i];
            // Each row is labelled with the enum constant's name.
            viewModels.add(new CheckViewModel(selectedTime == lazyTime, lazyTime.name()));
        }
        super.setup("延迟提醒", viewModels);
    }

    @Override
    public void onItemChecked(int checkPosition) {
        onLazyTimeSelected(NotificationSettingPreference.LazyTime.values()[checkPosition]);
    }

    public abstract void onLazyTimeSelected(NotificationSettingPreference.LazyTime lazyTime);
}
