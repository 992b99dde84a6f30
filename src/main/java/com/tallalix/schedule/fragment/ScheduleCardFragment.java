/*
 * Shows one stored schedule as a card sized 320 by 550 inside a scalable container, tied to the
 * date in checkCalendar. bindSchedule copies the schedule's fields into ScheduleCardViewModel
 * LiveData and hides the rows that have no data. Changes to repeat, reminders or the alarm switch
 * modify the same Schedule object, which is then written with ScheduleRepository.updateWithSync.
 * Each of these touches also sets the hosting AlarmCardNewActivity's deleting field, and
 * attachActivity swaps the card for the full edit screen.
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
import androidx.lifecycle.ViewModelProvider;

import com.tallalix.schedule.activity.AlarmCardNewActivity;
import com.tallalix.schedule.activity.EditScheduleActivity;
import com.tallalix.schedule.databinding.ScheduleCardNewFragmentBinding;
import com.tallalix.schedule.entity.Alarm;
import com.tallalix.schedule.entity.Schedule;
import com.tallalix.schedule.utils.WeatherLoader;
import com.tallalix.schedule.view.NotificaBottomDialog;
import com.tallalix.schedule.view.RepateBottomDialog;
import com.tallalix.schedule.viewmodel.ScheduleCardViewModel;
import com.suke.widget.SwitchButton;
import com.torlevia.commonlib.enumpackage.Repate;
import com.torlevia.commonlib.enumpackage.ScheduleNotification;
import com.torlevia.commonlib.enumpackage.Week;
import com.torlevia.commonlib.map.MyLocation;
import com.torlevia.commonlib.scale.fragment.CommonScaleNewFragment;
import com.torlevia.commonlib.util.EventTracker;
import com.torlevia.commonlib.view.SimpleBottomDialog;

import alarmscheduler.AlarmScheduler;

import app.mood.ScheduleRepository;

import java.util.Calendar;
import java.util.List;

import lunar.LunarCalendar;

public class ScheduleCardFragment extends CommonScaleNewFragment<ScheduleCardNewFragmentBinding> {

    /**
     * The fragment edits this object in place, so each update changes the instance the caller
     * passed in.
     */
    private Schedule schedule;
    private ScheduleCardViewModel viewModel;
    private ScheduleRepository scheduleRepo;
    private Calendar checkCalendar;
    /**
     * Null unless the host activity is an AlarmCardNewActivity; every user touch checks this
     * before setting its deleting field.
     */
    public AlarmCardNewActivity alarmActivity;

    public ScheduleCardFragment() {
    }

    public ScheduleCardFragment(Schedule schedule, Calendar checkCalendar) {
        this.schedule = schedule;
        this.checkCalendar = checkCalendar;

    }

    @Override
    public ScheduleCardNewFragmentBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return ScheduleCardNewFragmentBinding.inflate(inflater);
    }

    @Override
    public int getContainWidth() {
        return 320;
    }

    @Override
    public int getContainHeight() {
        return 550;
    }

    private void applyWeather(WeatherLoader.WeatherInfo info) {
        if (viewModel != null) {
            viewModel.setWeather(info);
        }
    }

    private void onScheduleChanged(Schedule schedule) {
        if (schedule == null)
            return;
        // Schedules with isPhone 0 load weather for their location; for any other value the
        // weather is cleared.
        if (schedule.getIsPhone() == 0) {
            MyLocation location = schedule.getLocation();

            new WeatherLoader().fetchWeatherAt(location, getLifecycle(), this::applyWeather);
        } else {
            if (viewModel != null)
                viewModel.setWeather(null);
        }
        // List.toString gives "[a, b]", so removing the brackets leaves "a, b" for the label.
        binding.notificationText.setText(schedule.getScheduleNotifications().toString().replace("[", "").replace("]", ""));
    }

    /**
     * The check depends on order and compares only getTime: [5, 10] and [10, 5] differ, lists of
     * different sizes differ, and two empty lists are equal.
     */
    private boolean notificationsEqual(List<ScheduleNotification> first, List<ScheduleNotification> second) {
        if (first.size() != second.size()) {
            return false;
        }
        for (int i = 0; i < first.size(); i++) {
            if (first.get(i).getTime() != second.get(i).getTime()) {
                return false;
            }
        }
        return true;
    }

    private void onRepeatSelected(Repate repate, List<Week> weeks) {
        // Repeat and weeks are compared through toString, so nothing is written when the user
        // reselects the current values.
        if (!schedule.getRepate().toString().equals(repate.toString()) || !schedule.getWeeks().toString().equals(weeks.toString())) {
            schedule.setRepate(repate);
            schedule.setWeeks(weeks);
            // Only Repate.不重复 allows canStop; any repeating rule clears it.
            if (repate != Repate.不重复) {
                schedule.setCanStop(false);
            } else {
                schedule.setCanStop(true);
            }
            scheduleRepo.updateWithSync(schedule);
        }
    }

    /**
     * Applies the same update as onRepeatSelected; it is the callback for the phone variant of the
     * repeat dialog.
     */
    private void onPhoneRepeatSelected(Repate repate, List<Week> weeks) {
        if (!schedule.getRepate().toString().equals(repate.toString()) || !schedule.getWeeks().toString().equals(weeks.toString())) {
            schedule.setRepate(repate);
            schedule.setWeeks(weeks);
            if (repate != Repate.不重复) {
                schedule.setCanStop(false);
            } else {
                schedule.setCanStop(true);
            }
            scheduleRepo.updateWithSync(schedule);
        }
    }

    private void onNotificationsChanged(List<ScheduleNotification> values) {
        // The repository is updated only when the reminder times really changed.
        if (!notificationsEqual(values, schedule.getScheduleNotifications())) {
            schedule.setScheduleNotifications(values);
            scheduleRepo.updateWithSync(schedule);
        }
    }

    @Override
    public String getTitle() {
        // A new Alarm is built from the schedule on every call, so these values always reflect the
        // schedule's current fields.
        Alarm alarm = new Alarm(schedule);
        return alarm.getId();
    }

    @Override
    public String getSubtitle() {
        Alarm alarm = new Alarm(schedule);
        return alarm.getType() + alarm.getId();
    }

    @Override
    public String getType() {
        Alarm alarm = new Alarm(schedule);
        return alarm.getType();
    }

    @Override
    public boolean isScalable() {
        // Only repeating schedules can scale; a null schedule or Repate.不重复 cannot.
        return schedule != null && schedule.getRepate() != Repate.不重复;
    }

    @Override
    public void attachActivity(Activity activity) {
        // With no schedule there is nothing to edit, so the host stays open.
        if (schedule != null) {
            EventTracker.logEvent(activity, "mattercard_edit");
            Intent intent = new Intent(activity, EditScheduleActivity.class);
            intent.putExtra("edit_schedule", schedule);
            activity.startActivity(intent);
            // The host is finished right after the editor starts, so the card does not remain
            // behind it.
            activity.finish();
        }

    }

    public void bindSchedule() {
        // The no-argument constructor leaves schedule null, so nothing is bound in that case.
        if (schedule == null) {
            return;
        }
        // Set before the observer is added at the end; LiveData then delivers this value to
        // onScheduleChanged once the view lifecycle is active.
        viewModel.schedule.setValue(schedule);
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(schedule.getStartTime());
        LunarCalendar.toLunarDate(startCal.get(Calendar.YEAR), startCal.get(Calendar.MONTH) + 1, startCal.get(Calendar.DAY_OF_MONTH));

        viewModel.title.setValue(schedule.getContent());

        viewModel.startText.setValue(schedule.getRepate().name());
        // Needs checkCalendar to be non-null; the next occurrence is computed relative to the date
        // the card was opened for.
        long nextTime = AlarmScheduler.getNextOccurrence(getActivity(), new Alarm(schedule), checkCalendar.getTime());
        Calendar nextCal = Calendar.getInstance();
        nextCal.setTimeInMillis(nextTime);

        // Without an address, every location and weather view is hidden, and weatherText is left
        // unset.
        if (schedule.getLocation() != null && !TextUtils.isEmpty(schedule.getLocation().getAddress())) {
            viewModel.weatherText.setValue(schedule.getLocation().getAddress());
        } else {
            binding.locationText.setVisibility(View.GONE);
            binding.ivLocation.setVisibility(View.GONE);
            binding.locationText.setVisibility(View.GONE);
            binding.ivNav.setVisibility(View.GONE);
            binding.ivWeather.setVisibility(View.GONE);
            binding.weather.setVisibility(View.GONE);
        }
        // Notes are shown through stopText; empty notes hide both note views.
        if (TextUtils.isEmpty(schedule.getNotes())) {
            binding.beizhuText.setVisibility(View.GONE);
            binding.contentText.setVisibility(View.GONE);
        } else {
            viewModel.stopText.setValue(schedule.getNotes());
        }

        // The initial state is set before the listener is attached, so this setChecked call does
        // not write to the repository.
        if (schedule.getIsAlarm() == 1) {
            binding.alarmSwitch.setChecked(true);
        } else {
            binding.alarmSwitch.setChecked(false);
        }

        binding.alarmSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (alarmActivity != null)
                    alarmActivity.deleting = true;
                if (isChecked) {
                    schedule.setIsAlarm(1);
                    scheduleRepo.updateWithSync(schedule);
                } else {
                    schedule.setIsAlarm(0);
                    scheduleRepo.updateWithSync(schedule);
                }
            }
        });

        viewModel.schedule.observe(getViewLifecycleOwner(), this::onScheduleChanged);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The repository and view model must exist before bindSchedule, which uses both.
        scheduleRepo = new ScheduleRepository(getActivity().getApplication());

        viewModel = new ViewModelProvider(this).get(ScheduleCardViewModel.class);
        // Resolved before the click listeners are installed, so each one sees the host if it is an
        // AlarmCardNewActivity.
        if (getActivity() instanceof AlarmCardNewActivity) {
            alarmActivity = (AlarmCardNewActivity) getActivity();
        }
        binding.setViewModel(viewModel);
        bindSchedule();
        // The lifecycle owner is set after binding, so data binding starts observing values that
        // are already in place.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.repate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alarmActivity != null)
                    alarmActivity.deleting = true;
                showRepeatPicker();
            }
        });
        binding.tixing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alarmActivity != null)
                    alarmActivity.deleting = true;
                showNotificationPicker();
            }
        });
        binding.naozhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alarmActivity != null)
                    alarmActivity.deleting = true;
            }
        });
    }

    public void showRepeatPicker() {
        // Schedules with isPhone 1 open the dialog variant that has the extra true argument,
        // routed to onPhoneRepeatSelected.
        if (schedule.getIsPhone() == 1) {
            new SimpleBottomDialog(requireContext(), new RepateBottomDialog(requireContext(), schedule.getRepate(), schedule.getWeeks(), this::onPhoneRepeatSelected, true)).show();
        } else {
            new SimpleBottomDialog(requireContext(), new RepateBottomDialog(requireContext(), schedule.getRepate(), schedule.getWeeks(), this::onRepeatSelected)).show();
        }
    }

    private void showNotificationPicker() {
        // The dialog starts from the schedule's current reminders, and onNotificationsChanged
        // saves only a real change.
        new SimpleBottomDialog(requireContext(), new NotificaBottomDialog(requireContext(), schedule.getScheduleNotifications(), this::onNotificationsChanged)).show();
    }
}
