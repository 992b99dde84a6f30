/*
 * Shows notification preferences (sound, vibrate, full screen, all-day time and lazy time) and
 * keeps them in step with a stored NotificationSettingPreference. onCreate copies the stored
 * values into the view model, then registers observers that write each later change back to the
 * preference. The date picker and the lazy-time dialog feed their choices into the view model,
 * never into the preference directly. The observers are what persist those choices.
 */
package com.tallalix.schedule.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.tallalix.schedule.R;
import com.tallalix.schedule.databinding.ActivityNotificationSettingBinding;
import com.tallalix.schedule.utils.NotificationSettingPreference;
import com.tallalix.schedule.view.LazyBottomDialog;
import com.tallalix.schedule.viewmodel.NotificationSettingViewModel;
import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.view.SimpleBottomDialog;

import java.util.Calendar;
import java.util.Date;

import app.timepicker.TimePickerHelper;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.view.TimePickerView;

public class NotificationSettingActivity extends BaseActivity2 {

    public ActivityNotificationSettingBinding binding;
    public NotificationSettingViewModel viewModel;
    /**
     * Built once in onCreate. showDatePicker relies on it, so that method must not run before
     * onCreate.
     */
    public TimePickerView datePicker;

    // 应用偏好函数
    private static void applyFirstBooleanOption(NotificationSettingPreference preference, Boolean aBoolean) {
        // These helpers link the observers to the preference, and each one writes a single field.
        preference.setSound(aBoolean);
    }

    private static void applySecondBooleanOption(NotificationSettingPreference preference, Boolean aBoolean) {
        preference.setVibrate(aBoolean);
    }

    private static void applyThirdBooleanOption(NotificationSettingPreference preference, Boolean aBoolean) {
        preference.setFullScreen(aBoolean);
    }

    private static void applyDateOption(NotificationSettingPreference preference, Date date) {
        preference.setAllDayTime(date);
    }

    /**
     * 将延迟提醒时间写入偏好设置
     *
     * @param preference 偏好设置对象
     * @param lazyTime   选择的延迟提醒时间
     */
    private static void applyLazyTimeOption(NotificationSettingPreference preference, NotificationSettingPreference.LazyTime lazyTime) {
        preference.setLazyTime(lazyTime);
    }

    /**
     * Writes only to the view model. The getAllDayTime observer then persists the value.
     */
    private void onDateSelected(Date date, View view) {
        // 将选择的日期设置到视图模型中
        viewModel.setAllDayTime(date);
    }

    public void showDatePicker() {
        datePicker.show();
    }

    public void showLazyTimeDialog() {
        // The dialog opens on the view model's current lazy time. A selection goes back into the
        // view model, and its observer persists it.
        new SimpleBottomDialog(NotificationSettingActivity.this,
                new LazyBottomDialog(NotificationSettingActivity.this, viewModel.getLazyTime().getValue()) {
                    @Override
                    public void onLazyTimeSelected(NotificationSettingPreference.LazyTime lazyTime) {
                        // 处理延迟提醒时间选择
                        viewModel.setLazyTime(lazyTime);
                    }
                }).show();
    }

    /**
     * Called before the observers are registered. LiveData delivers its current value to a newly
     * active observer, so each loaded value is also written back once, unchanged.
     */
    public void applyPreference(NotificationSettingPreference preference) {
        viewModel.setSoundEnabled(preference.isSound());
        viewModel.setVibrateEnabled(preference.isVibrate());
        viewModel.setAllDayTime(preference.getAllDayTime());
        viewModel.setFullScreenEnabled(preference.isFullScreen());
        viewModel.setLazyTime(preference.getLazyTime());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_setting);
        viewModel = new ViewModelProvider(this).get(NotificationSettingViewModel.class);
        binding.setViewModel(viewModel);
        AppUtils.setStatusBarPaddingTop(this, binding.rootLayout);
        // The lifecycle owner lets the layout observe the view model's LiveData fields.
        binding.setLifecycleOwner(this);
        binding.setActivity(this);

        // Every observer lambda below captures this same preference object.
        NotificationSettingPreference preference = NotificationSettingPreference.getInstance(this);
        // 应用偏好设置
        applyPreference(preference);

        // Shows only the hour and minute columns, without wrapping. The picker starts at the
        // current time of day when the screen is created, not at the stored all-day time.
        TimePickerBuilder builder = new TimePickerBuilder(this, this::onDateSelected)
                .setType(new boolean[]{false, false, false, true, true, false}).isCyclic(false);
        datePicker = new TimePickerHelper().buildTitledPicker(this, "选择日期", Calendar.getInstance(), false, builder, null);

        // 观察选项变化并更新偏好设置
        viewModel.getSoundEnabled().observe(this, aBoolean -> {
            applyFirstBooleanOption(preference, aBoolean);
        });
        viewModel.getVibrateEnabled().observe(this, aBoolean -> {
            applySecondBooleanOption(preference, aBoolean);
        });
        viewModel.getFullScreenEnabled().observe(this, aBoolean -> {
            applyThirdBooleanOption(preference, aBoolean);
        });
        viewModel.getAllDayTime().observe(this, date -> {
            applyDateOption(preference, date);
        });
        viewModel.getLazyTime().observe(this, lazyTime -> {
            applyLazyTimeOption(preference, lazyTime);
        });
    }
}
