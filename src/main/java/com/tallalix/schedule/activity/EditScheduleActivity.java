/*
 * Edits an existing schedule received as a parcelable intent extra by pushing it into a
 * ScheduleViewModel that the data-bound layout observes, while the layout calls this activity's
 * public show, select and open methods. Each picker or bottom dialog reports back through a method
 * reference that writes the chosen value into the view model; end and stop times are checked by
 * the view model, and a rejected choice is announced by a toast. A location picked on the map
 * screen is handed to the view model, and location changes observed from it start a weather fetch.
 * saveSchedule saves under the id captured in onCreate and closes the screen.
 */
package com.tallalix.schedule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.tallalix.schedule.R;
import com.tallalix.schedule.databinding.ActivityEditScheduleBinding;
import com.tallalix.schedule.entity.Schedule;
import com.tallalix.schedule.utils.NotificationSettingPreference;
import com.tallalix.schedule.utils.WeatherLoader;
import com.tallalix.schedule.view.NotificaBottomDialog;
import com.tallalix.schedule.view.RepateBottomDialog;
import com.tallalix.schedule.viewmodel.ScheduleViewModel;
import com.suke.widget.SwitchButton;
import com.torlevia.commonlib.enumpackage.Repate;
import com.torlevia.commonlib.enumpackage.Week;
import com.torlevia.commonlib.map.MapCommonActivity;
import com.torlevia.commonlib.map.MyLocation;
import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.util.NetworkStatus;
import com.torlevia.commonlib.util.ToastUtil;
import com.torlevia.commonlib.view.SimpleBottomDialog;

import app.mood.ScheduleRepository;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import app.timepicker.TimePickerHelper;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EditScheduleActivity extends BaseActivity {
    public static final String SCHEDULE_EDIT_KEY = "edit_schedule";
    public ScheduleViewModel viewModel;
    public ActivityEditScheduleBinding binding;
    /**
     * Id of the schedule being edited, read once in onCreate and used by saveSchedule so the save
     * targets that record.
     */
    public int scheduleId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_schedule);
        AppUtils.setupRootView(this, binding.root);

        viewModel = new ViewModelProvider(this).get(ScheduleViewModel.class);

        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.setActivity(this);

        // The extra must be present, because its id is read on the next step.
        Schedule schedule = getIntent().getParcelableExtra(SCHEDULE_EDIT_KEY);

        scheduleId = schedule.getId();
        // The schedule is handed over before the repository is set and before the isPhone and
        // isOrder reads at the end of onCreate.
        viewModel.setSchedule(schedule);
        ScheduleRepository scheduleRepository = new ScheduleRepository(getApplication());
        viewModel.setScheduleRepository(scheduleRepository);

        NotificationSettingPreference notificationSettingPreference = NotificationSettingPreference.getInstance(this);
        viewModel.setAllDayTime(notificationSettingPreference.getAllDayTime());
        // The lambda captures the schedule from the intent, so onLocationChanged judges isPhone by
        // that original record, not by later edits in the view model.
        viewModel.getLocation().observe(this, myLocation -> onLocationChanged(schedule, myLocation));

        // Mirrors isAlarm onto the switch: 1 checks it, and any other value, such as 0, unchecks
        // it.
        viewModel.isAlarm.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 1) {
                    binding.switchButtonAlarm.setChecked(true);
                } else {
                    binding.switchButtonAlarm.setChecked(false);
                }
            }
        });

        // The reverse direction: each user toggle writes 1 or 0 back into isAlarm, so the view
        // model holds the current alarm state.
        binding.switchButtonAlarm.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    viewModel.isAlarm.setValue(1);
                } else {
                    viewModel.isAlarm.setValue(0);
                }
            }
        });

        // This is checked once at creation: for a schedule with isPhone 1 the notification and
        // repeat rows are disabled, and showRepeatDialog also opens its locked form.
        if (viewModel.getIsPhone().getValue() == 1) {
            binding.scheduleNotification.setEnabled(false);
            binding.repatePreference.setEnabled(false);
        }

        // Applies the stored order to the two sort buttons before any tab is tapped.
        updateTabStyle(viewModel.getIsOrder().getValue());

    }

    /**
     * Both tab methods set isOrder first and then restyle, so the highlight follows the stored
     * order.
     */
    public void selectFirstTab() {
        viewModel.setIsOrder(0);
        updateTabStyle(0);
    }

    public void selectSecondTab() {
        viewModel.setIsOrder(1);
        updateTabStyle(1);
    }

    public void saveSchedule() {
        ToastUtils.showShort("修改成功");
        // The current teen mode is passed along with the id when saving.
        viewModel.saveScheduleWithId(scheduleId, NetworkStatus.getStatusCode(this));
        finish();
    }

    /**
     * Tab 1 gives positiveButton the red background and click colour and resets invertedButton;
     * any other value, for example 0 from selectFirstTab, does the reverse, so invertedButton is
     * highlighted.
     */
    public final void updateTabStyle(int tab) {
        if (tab == 1) {
            binding.positiveButton.setBackground(getResources().getDrawable(R.drawable.calendar_bt_red_bg));
            binding.positiveButton.setTextColor(getResources().getColor(R.color.schedule_sort_button_click));
            binding.invertedButton.setBackground(getResources().getDrawable(R.drawable.calendar_bt_white_bg));
            binding.invertedButton.setTextColor(getResources().getColor(R.color.schedule_sort_button));
        } else {
            binding.invertedButton.setBackground(getResources().getDrawable(R.drawable.calendar_bt_red_bg));
            binding.invertedButton.setTextColor(getResources().getColor(R.color.schedule_sort_button_click));
            binding.positiveButton.setBackground(getResources().getDrawable(R.drawable.calendar_bt_white_bg));
            binding.positiveButton.setTextColor(getResources().getColor(R.color.schedule_sort_button));
        }
    }

    /**
     * Receives the weather result from WeatherLoader and stores it in the view model, skipping the
     * call when there is no view model.
     */
    private void onAddressPicked(WeatherLoader.WeatherInfo weatherInfo) {
        if (viewModel != null) {
            viewModel.setWeather(weatherInfo);
        }
    }

    /**
     * trySetEndTime returns false when the view model refuses the date; the toast then says a time
     * before the start time cannot be chosen.
     */
    private void onEndTimeSelected(Date date, View v) {
        if (!viewModel.trySetEndTime(date)) {
            ToastUtil.showToast(this, "不能选择开始时间之前的时间");
        }
    }

    private void onLocationChanged(Schedule schedule, MyLocation myLocation) {
        // This runs only for schedules with isPhone 0 and a location whose latitude and longitude
        // are both non-zero, so a point exactly on the equator or the prime meridian is skipped.
        // The fetch is tied to this activity's lifecycle and reports to onAddressPicked.
        if (schedule.getIsPhone() == 0 && myLocation.getLatitude() != 0 && myLocation.getLongitude() != 0) {
            binding.locationPreference.setlineVisibility(View.VISIBLE);
            new WeatherLoader().fetchWeatherAt(myLocation, getLifecycle(), this::onAddressPicked);
        }
    }

    private void onNotificationsChanged(List notifications) {
        viewModel.setScheduleNotifications(notifications);
    }

    /**
     * Used by the locked repeat dialog; it stores the choice exactly as onRepeatSelected does, and
     * the two differ only in which dialog form they are passed to.
     */
    private void onRepeatSelectedLocked(Repate repate, List<Week> dayOfWeeks) {
        viewModel.setRepate(repate);
        viewModel.setWeeks(dayOfWeeks);
    }

    private void onRepeatSelected(Repate repate, List<Week> dayOfWeeks) {
        viewModel.setRepate(repate);
        viewModel.setWeeks(dayOfWeeks);
    }

    /**
     * Unlike end and stop times, the start date is handed over without a rejection check here.
     */
    private void onStartTimeSelected(Date date, View v) {
        viewModel.applyStartDate(date);

    }

    private void onStopTimeSelected(Date date, View v) {
        if (!viewModel.trySetStopTime(date)) {
            ToastUtil.showToast(this, "不能选择开始时间之前的时间");
        }
    }

    /**
     * The picker opens on the current end time, so getEndTime must hold a date, because
     * Calendar.setTime needs one.
     */
    public void showEndTimePicker() {
        Calendar selectDate = Calendar.getInstance();
        selectDate.setTime(viewModel.getEndTime().getValue());

        new TimePickerHelper().createPickerWithTimeListener(this, getResources().getString(R.string.tallalixPreference_endTime), selectDate, this::onEndTimeSelected).show();

    }

    /**
     * The dialog starts from the current notification list and returns the edited list through
     * onNotificationsChanged.
     */
    public void showNotificationDialog() {
        new SimpleBottomDialog(this, new NotificaBottomDialog(this, viewModel.getScheduleNotifications().getValue(), this::onNotificationsChanged)).show();
    }

    /**
     * For isPhone 1, the dialog opens with the extra true flag and onRepeatSelectedLocked;
     * otherwise it opens the standard form with onRepeatSelected. Both start from the current
     * repeat and weeks.
     */
    public void showRepeatDialog() {
        if (viewModel.getIsPhone().getValue() == 1) {
            new SimpleBottomDialog(this, new RepateBottomDialog(this, viewModel.getRepate().getValue(), viewModel.getWeeks().getValue(), this::onRepeatSelectedLocked, true)).show();

        } else {
            new SimpleBottomDialog(this, new RepateBottomDialog(this, viewModel.getRepate().getValue(), viewModel.getWeeks().getValue(), this::onRepeatSelected)).show();
        }
    }

    public void showStartTimePicker() {
        Calendar selectDate = Calendar.getInstance();
        selectDate.setTime(viewModel.getStartTime().getValue());
        // Bridges the picker's lunar checkbox to isLunar: checked stores 1 and unchecked stores 0,
        // and the box starts checked only when isLunar is 1.
        TimePickerHelper.TimePickerCallback callback = new TimePickerHelper.TimePickerCallback() {
            @Override
            public void onChecked(boolean isCheck) {
                viewModel.setIsLunar(isCheck ? 1 : 0);
            }

            @Override
            public boolean isInitiallyLunar() {
                return viewModel.getIsLunar().getValue() == 1;
            }
        };
        // The type array shows year, month, day, hour and minute and hides seconds; the chosen
        // date goes to onStartTimeSelected.
        TimePickerBuilder datePickerBuilder = new TimePickerBuilder(this, this::onStartTimeSelected).setType(new boolean[]{true, true, true, true, true, false}).isCenterLabel(true);
        new TimePickerHelper().createLunarAwarePicker(this, getResources().getString(R.string.tallalixPreference_startTime), selectDate, datePickerBuilder, callback).show();

    }

    /**
     * Request code 1 is the one onActivityResult matches for the map result.
     */
    public void openMap() {
        Intent intent = new Intent(this, MapCommonActivity.class);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Location picked on the map screen
        if (resultCode == MapCommonActivity.RESULT_CODE && requestCode == 1) {

            // A null result intent is ignored; otherwise the resultInfo location is passed to the
            // view model.
            if (data != null) {
                MyLocation myLocation = data.getParcelableExtra("resultInfo");
                viewModel.setLocation(myLocation);
            }
        }
    }

    public void showStopTimePicker() {
        Calendar selectDate = Calendar.getInstance();
        selectDate.setTime(viewModel.getStopTime().getValue());

        // The checkbox has an inverted meaning: checking it sets canStop to false, and it starts
        // checked exactly when canStop is false.
        TimePickerHelper.CheckCallback callback = new TimePickerHelper.CheckCallback() {
            @Override
            public void onCheckChanged(boolean isCheck) {
                viewModel.setCanStop(!isCheck);
            }

            @Override
            public boolean isCheckable() {
                return !viewModel.getCanStop().getValue();
            }
        };
        // Chosen dates go to onStopTimeSelected, which keeps only what trySetStopTime accepts.
        new TimePickerHelper().buildCheckablePicker(this, getResources().getString(R.string.tallalixPreference_stopTime), selectDate, this::onStopTimeSelected, callback).show();

    }
}
