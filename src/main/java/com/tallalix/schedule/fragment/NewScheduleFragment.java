/*
 * Builds the form for creating a new schedule entry and saves it through ScheduleViewModel, which
 * holds all editable state such as times, repeat rule, reminders, alarm flag, location and
 * weather. The constructors only store seed values: today's date, a date picked in the UI, a
 * rail-ticket reminder, or prefilled event details. onActivityCreated must run before any of the
 * public handlers, because it creates the view model, pushes those seeds into it and wires two-way
 * syncing with the views. The picker and dialog methods open pickers whose callbacks write back
 * into the view model, and saveSchedule or saveAlarmResult persist the result and close the host
 * activity.
 */
package com.tallalix.schedule.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.tallalix.base.BindingFragment;
import com.tallalix.schedule.R;
import com.tallalix.schedule.databinding.FragmentNewScheduleBinding;
import com.tallalix.schedule.utils.NotificationSettingPreference;
import com.tallalix.schedule.utils.WeatherLoader;
import com.tallalix.schedule.view.NotificaBottomDialog;
import com.tallalix.schedule.view.RepateBottomDialog;
import com.tallalix.schedule.viewmodel.ScheduleViewModel;
import com.suke.widget.SwitchButton;
import com.torlevia.commonlib.enumpackage.Repate;
import com.torlevia.commonlib.enumpackage.ScheduleNotification;
import com.torlevia.commonlib.enumpackage.Week;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.map.MapCommonActivity;
import com.torlevia.commonlib.map.MyLocation;
import com.torlevia.commonlib.util.CalendarPrefs;
import com.torlevia.commonlib.util.EventTracker;
import com.torlevia.commonlib.util.NetworkStatus;
import com.torlevia.commonlib.util.ToastUtil;
import com.torlevia.commonlib.view.ShowWhiteListDialog;
import com.torlevia.commonlib.view.SimpleBottomDialog;

import app.mood.ScheduleRepository;

import app.timepicker.TimePickerHelper;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tracker.Tracker;

public class NewScheduleFragment extends BindingFragment<FragmentNewScheduleBinding> {

    private ScheduleViewModel viewModel;
    private Activity activity;
    /**
     * -1 means no time of day was chosen; the three date-only constructors leave it that way.
     */
    private int hour, minute;
    /**
     * month is 1-based (January is 1), unlike java.util.Calendar.MONTH.
     */
    private int year, month, day;
    /**
     * Only endMillis is passed on to the view model; beginMillis only decides hasEndTime in the
     * detail constructor.
     */
    private long beginMillis, endMillis;
    private String title;
    private String description;
    private String locationName;
    private boolean isRobTicket, isTrainTicket;
    private String trainsAndDate, alarmContent;
    private boolean hasEndTime;
    private boolean needWhiteListTip;

    public NewScheduleFragment() {
        hasEndTime = false;
        hour = -1;
        minute = -1;
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so January gives 0 and is stored as 1 to match the other
        // constructors.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    public NewScheduleFragment(int UIYear, int UIMonth, int UIDay) {
        hasEndTime = false;
        hour = -1;
        minute = -1;
        year = UIYear;
        month = UIMonth;
        day = UIDay;
    }

    public NewScheduleFragment(boolean isRobTicket, boolean isTrainTicket, String trainsAndDate, String alarmContent, int year, int month,
        int day) {
        hasEndTime = false;
        hour = -1;
        minute = -1;
        this.isRobTicket = isRobTicket;
        this.isTrainTicket = isTrainTicket;
        this.trainsAndDate = trainsAndDate;
        this.alarmContent = alarmContent;
        this.year = year;
        this.month = month;
        this.day = day;

    }

    public NewScheduleFragment(String title, String description, long beginMillis, long endMillis, String eventLocation, int UIYear, int UIMonth,
        int UIDay, int hour, int minute) {
        this.title = title;
        this.description = description;
        this.beginMillis = beginMillis;
        this.endMillis = endMillis;
        locationName = eventLocation;
        year = UIYear;
        month = UIMonth;
        day = UIDay;
        this.hour = hour;
        this.minute = minute;
        // An end time counts only when it is strictly after the start; equal values, for example
        // both 0, leave hasEndTime false.
        if (beginMillis < endMillis) hasEndTime = true;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        // The view model is scoped to this fragment, so it outlives recreation of the view and
        // keeps the user's edits.
        viewModel = new ViewModelProvider(this).get(ScheduleViewModel.class);
        binding.setScheduleViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        // The repository has to be set before anything in this method reads or saves schedules.
        viewModel.setScheduleRepository(new ScheduleRepository(activity.getApplication()));
        viewModel.setAllDayTime(NotificationSettingPreference.getInstance(activity).getAllDayTime());
        // Seed values are applied only on a fresh start; after recreation the retained view model
        // already holds the user's edits, and reapplying the seeds would overwrite them.
        if (savedInstanceState == null) {
            viewModel.applyPickedDateTime(year, month, day, hour, minute, endMillis, hasEndTime);
        }

        //轨道预定相关
        if (isRobTicket) {
            viewModel.setContent(alarmContent);
            viewModel.setIsRobTicket(1);
            viewModel.setTrainsAndDate(trainsAndDate);
        }
        if (isTrainTicket) {
            viewModel.setContent(alarmContent);
            viewModel.setIsTrainTicket(1);
            viewModel.setTrainsAndDate(trainsAndDate);
        }

        viewModel.getLocation().observe(getViewLifecycleOwner(), this::showLocationWeather);
        // Keeps the switch in step with isAlarm: 1 turns it on, and any other value turns it off.
        viewModel.isAlarm.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 1) {
                    binding.switchButtonAlarm.setChecked(true);
                } else {
                    binding.switchButtonAlarm.setChecked(false);
                }
            }
        });
        // The reverse direction: toggling the switch writes 1 or 0 back into isAlarm.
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

        // With both fields present, the description becomes notes and the title becomes content;
        // with only a description, that becomes content; with only a title, neither is set here.
        if (!TextUtils.isEmpty(description) && !TextUtils.isEmpty(title)) {
            viewModel.setNotes(description);
            viewModel.setContent(title);
        } else if (!TextUtils.isEmpty(description)) {
            viewModel.setContent(description);
        }
        updateTabStyle(viewModel.getIsOrder().getValue());
    }

    @Override
    public FragmentNewScheduleBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return FragmentNewScheduleBinding.inflate(inflater);
    }

    public void openMapPicker() {
        Intent intent = new Intent(getContext(), MapCommonActivity.class);
        // Request code 1 is the one onActivityResult checks for the map result.
        startActivityForResult(intent, 1);
    }

    private void applyLocation(WeatherLoader.WeatherInfo info) {
        if (viewModel != null) {
            viewModel.setWeather(info);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The location is accepted only for request 1, the map activity's own result code and a
        // non-null intent.
        if (resultCode == MapCommonActivity.RESULT_CODE && requestCode == 1 && data != null) {
            MyLocation info = data.getParcelableExtra("resultInfo");
            viewModel.setLocation(info);
        }
    }

    private void showLocationWeather(MyLocation location) {
        // A coordinate of exactly 0.0 is treated as no location, so no line is shown and no
        // weather is fetched.
        if (location.getLatitude() == 0.0 || location.getLongitude() == 0.0) {
            return;
        }
        binding.location.setlineVisibility(View.VISIBLE);
        // The fetch is tied to this fragment's lifecycle, and its result reaches the view model
        // through applyLocation, which skips the update if the view model is null.
        new WeatherLoader().fetchWeatherAt(location, getLifecycle(), this::applyLocation);
    }

    public void pickStartTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(viewModel.getStartTime().getValue());
        // Flags in pickerview order: year, month, day, hour and minute are shown, and seconds are
        // hidden.
        TimePickerBuilder lopv = new TimePickerBuilder(getContext(), this::onStartTimeSelected).setType(new boolean[]{
                true,
                true,
                true,
                true,
                true,
                false
        }).isCenterLabel(true);
        new TimePickerHelper().createLunarAwarePicker(activity, getResources().getString(R.string.tallalixPreference_startTime), calendar, lopv,
            new TimePickerHelper.TimePickerCallback() {
                @Override
                public void onChecked(boolean isLunar) {
                    viewModel.setIsLunar(isLunar ? 1 : 0);
                }

                @Override
                public boolean isInitiallyLunar() {
                    // The picker opens in lunar mode only when the stored flag is exactly 1.
                    return viewModel.getIsLunar().getValue() == 1;
                }
            }
        ).show();
    }

    private void onStartTimeSelected(Date date, View view) {
        viewModel.applyStartDate(date);
    }

    public void pickEndTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(viewModel.getEndTime().getValue());
        new TimePickerHelper().createPickerWithTimeListener(activity, getResources().getString(R.string.tallalixPreference_endTime), calendar, this::onEndTimeSelected).show();
    }

    private void onEndTimeSelected(Date date, View view) {
        // The view model decides whether the end time is valid; when it rejects the date, only a
        // toast is shown and the end time stays as it was.
        if (!viewModel.trySetEndTime(date)) {
            ToastUtil.show(activity, "不能选择开始时间之前的时间");
        }
    }

    public void showNotificationDialog() {
        new SimpleBottomDialog(activity, new NotificaBottomDialog(activity, viewModel.getScheduleNotifications().getValue(), this::onNotificationsSelected)).show();
    }

    public void showRepeatDialog() {
        Repate repate = viewModel.getRepate().getValue();
        new SimpleBottomDialog(activity, new RepateBottomDialog(activity, repate, viewModel.getWeeks().getValue(), this::onRepeatSelected)).show();
    }

    private void onRepeatSelected(Repate repate, List<Week> weeks) {
        viewModel.setRepate(repate);
        viewModel.setWeeks(weeks);
    }

    private void onNotificationsSelected(List<ScheduleNotification> values) {
        viewModel.setScheduleNotifications(values);
    }

    public void pickStopTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(viewModel.getStopTime().getValue());
        // The checkbox in this picker is the inverse of canStop: checking it stores canStop false,
        // and isCheckable reports it checked when canStop is false.
        new TimePickerHelper().buildCheckablePicker(activity, getResources().getString(R.string.tallalixPreference_stopTime), calendar, this::onStopTimeSelected, new TimePickerHelper.CheckCallback() {
            @Override
            public void onCheckChanged(boolean ischeck) {
                viewModel.setCanStop(!ischeck);
            }

            @Override
            public boolean isCheckable() {
                return !viewModel.getCanStop().getValue();
            }
        }
        ).show();
    }

    private void onStopTimeSelected(Date date, View view) {
        if (!viewModel.trySetStopTime(date)) {
            ToastUtil.show(activity, "不能选择开始时间之前的时间");
        }
    }

    public void selectLeftTab() {
        viewModel.setIsOrder(0);
        // The view model and the tab styling are both updated here because nothing observes
        // isOrder to restyle the tabs.
        updateTabStyle(0);
    }

    public void selectRightTab() {
        viewModel.setIsOrder(1);
        updateTabStyle(1);
    }

    public void saveSchedule() {
        // An empty content value blocks saving and leaves the screen open.
        if (TextUtils.isEmpty(viewModel.content.getValue())) {
            ToastUtil.show(activity, "请输入日程内容");
        } else {
            // The teen mode is read once and the same value is used for both the analytics
            // build and the save, so they cannot disagree.
            int teenMode=NetworkStatus.getStatusCode(activity);
            Map valuesMap = new HashMap<>();
            // The analytics map is filled before the save, so the logged values match what is
            // written.
            valuesMap.put("startTime", viewModel.buildSchedule(teenMode).getStartTime());
            valuesMap.put("remind", viewModel.buildSchedule(teenMode).getScheduleNotifications().toString());
            valuesMap.put("repeat", String.valueOf(viewModel.getRepate().getValue()));
            valuesMap.put("timing_type", viewModel.getIsOrder().getValue());
            EventTracker.logEventWithParams(requireContext(), "Hg_ScheduleFinished", valuesMap);
            viewModel.saveSchedule(teenMode);
            // finish is skipped when the fragment has no activity or the activity is already
            // destroyed.
            if (activity != null && !activity.isDestroyed()) {
                activity.finish();
            }
        }
    }

    //保存预定闹钟回调
    public void saveAlarmResult(boolean isRobTicket, boolean isTrainTicket) {

        if (TextUtils.isEmpty(viewModel.content.getValue())) {
            ToastUtil.show(activity, "请输入日程内容");
        } else {
            viewModel.saveSchedule(NetworkStatus.getStatusCode(activity));
            if (activity != null && !activity.isDestroyed()) {
                activity.finish();
            }

            if (isRobTicket) {
                EventTracker.logEvent(activity, "Hg_TravelMod_FinishReminder");
                Tracker.INSTANCE.reportEvent("ADD_ROB_ALARM_SUCCESS", trainsAndDate);
            } else if (isTrainTicket) {
                EventTracker.logEvent(activity, "Hg_TravelMod_FinishReminder");
                Tracker.INSTANCE.reportEvent("ADD_TICKET_ALARM_SUCCESS", "");
            }
        }
    }

    private void updateTabStyle(int index) {
        // Index 1 highlights the positive button; any other value highlights the inverted one.
        if (index == 1) {
            binding.positive.setBackground(getResources().getDrawable(R.drawable.calendar_bt_red_bg));
            binding.positive.setTextColor(getResources().getColor(R.color.schedule_sort_button_click));
            binding.inverted.setBackground(getResources().getDrawable(R.drawable.calendar_bt_white_bg));
            binding.inverted.setTextColor(getResources().getColor(R.color.schedule_sort_button));
        } else {
            binding.inverted.setBackground(getResources().getDrawable(R.drawable.calendar_bt_red_bg));
            binding.inverted.setTextColor(getResources().getColor(R.color.schedule_sort_button_click));
            binding.positive.setBackground(getResources().getDrawable(R.drawable.calendar_bt_white_bg));
            binding.positive.setTextColor(getResources().getColor(R.color.schedule_sort_button));
        }
    }

    public void showWhiteListTip() {
        if (activity != null) {
            // A stored value of true means the user dismissed the tip before, so it is not shown
            // again.
            boolean isShow = CalendarPrefs.getBoolean(activity, "show_white_list_tip", false);
            DebugLog.d("showWhiteListTip...isShow:" + isShow);
            if (!isShow) {
                // Cleared before showing so that later onResume calls do not open the dialog a
                // second time.
                needWhiteListTip = false;
                ShowWhiteListDialog showDialog = new ShowWhiteListDialog(activity, new ShowWhiteListDialog.WhiteListCallback() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void cancel() {
                        // Only cancel stores the flag; confirming leaves it false, so the tip can
                        // appear again on a later call.
                        CalendarPrefs.putBoolean(activity, "show_white_list_tip", true);
                    }
                }, "", "");
                new SimpleBottomDialog(activity, showDialog).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needWhiteListTip) {
            showWhiteListTip();
        }
    }
}
