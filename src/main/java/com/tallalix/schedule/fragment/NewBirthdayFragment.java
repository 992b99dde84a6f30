/*
 * Drives the screen for creating or editing a birthday. onActivityCreated obtains a
 * NewBirthdayViewModel, binds it, seeds a default date and two default reminders, and gives the
 * layout the handler from createPickerListener. The handler opens a date picker with lunar and
 * hide-year toggles, NotificationNewActivity for reminders, or the import screen; the reminder
 * result returns through onActivityResult and rewrites reminders and time of day. loadBirthday may
 * run before the view model exists, leaving the entity in the birthday field until
 * onActivityCreated. saveBirthday and saveBirthdayDraft need a non-empty name and finish the host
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

import app.mood.BirthdayRepository;

import com.tallalix.base.BindingFragment;
import com.tallalix.schedule.R;
import com.tallalix.schedule.activity.ImportBirthdayActivity;
import com.tallalix.schedule.activity.NotificationNewActivity;
import com.tallalix.schedule.databinding.FragmentNewBirthdayLayoutBinding;
import com.tallalix.schedule.entity.Birthday;
import com.tallalix.schedule.viewmodel.NewBirthdayViewModel;
import com.suke.widget.SwitchButton;
import com.torlevia.commonlib.enumpackage.ScheduleNotification;
import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.util.NetworkStatus;
import com.torlevia.commonlib.util.RoomTypeConverters;
import com.torlevia.commonlib.util.ToastUtil;

import listener.BirthdayViewAction;

import app.timepicker.TimePickerHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

public class NewBirthdayFragment extends BindingFragment<FragmentNewBirthdayLayoutBinding> {
    /**
     * Created in onActivityCreated; saveBirthday, saveBirthdayDraft and setCanEdit dereference it,
     * so they need that method to have run first.
     */
    public NewBirthdayViewModel viewModel;
    public Activity activity;
    /**
     * Seed date for the view model, with a 1-based month (March is 3).
     */
    public int year, month, day;
    /**
     * Holds an entity given to loadBirthday before the view model existed, so onActivityCreated
     * can apply it.
     */
    public Birthday birthday;
    /**
     * Identifies the NotificationNewActivity result in onActivityResult.
     */
    public static final int BIRTHDAY_REQUEST_CODE = 2;

    /**
     * Seeds today's date, shifting Calendar's 0-based month to 1-based, so MONTH 11 becomes 12.
     */
    public NewBirthdayFragment() {

        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    public NewBirthdayFragment(int year, int month, int day) {

        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * Type 1 highlights positive and resets inverted; any other value does the reverse. Both views
     * are restyled each call, so exactly one stays highlighted.
     */
    public final void updateRepeatTabs(int type) {

        if (type == 1) {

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

    @Override
    public FragmentNewBirthdayLayoutBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return FragmentNewBirthdayLayoutBinding.inflate(inflater);
    }

    /**
     * A null or empty name shows a toast and keeps the screen open; otherwise the NetworkStatus
     * code goes to the view model's save and the host activity closes.
     */
    public void saveBirthday() {

        if (TextUtils.isEmpty(viewModel.name.getValue())) {

            ToastUtil.showToast(getContext(), "请输入生日对象");
            return;
        }

        viewModel.saveBirthday(NetworkStatus.getStatusCode(this.getContext()));
        activity.finish();
    }

    /**
     * Stamps the teen-mode flag from NetworkStatus and stores the entity; with a view model
     * present it loads now and restyles the buttons from getIsOrder2, otherwise onActivityCreated
     * loads it later.
     */
    public void loadBirthday(Birthday birthday) {

        birthday.setTeenMode(NetworkStatus.getStatusCode(getContext()));
        this.birthday = birthday;
        if (viewModel != null) {
            viewModel.loadBirthday(birthday);
            updateRepeatTabs(viewModel.getIsOrder2());
        }
    }

    /**
     * Same name check as saveBirthday, but routes through updateBirthday for an existing record.
     */
    public void saveBirthdayDraft() {

        if (TextUtils.isEmpty(viewModel.name.getValue())) {

            ToastUtil.showToast(getContext(), "请输入生日对象");
            return;
        }

        viewModel.updateBirthday(NetworkStatus.getStatusCode(this.getContext()));
        activity.finish();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        // The view model and repository are set up before binding and before any load, because
        // loadBirthday and the click handlers read viewModel.
        viewModel = new ViewModelProvider(this).get(NewBirthdayViewModel.class);
        viewModel.setRepository(new BirthdayRepository(activity.getApplication()));
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The default is 09:00:00 on the given day, with the 1-based month converted back to
        // 0-based. A restored fragment keeps the date of its retained view model.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, 9);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        if (savedInstanceState == null) {
            viewModel.setDate(calendar.getTime());
        }

        // Resets the reminder list to two defaults on every call; a loaded entity then applies its
        // own values.
        viewModel.setNotifications(new ArrayList<ScheduleNotification>() {
            {

                add(ScheduleNotification.正点提醒);
                add(ScheduleNotification.提前3天);
            }
        });

        binding.setViewAction(createPickerListener());
        // Without a pending entity the buttons always start on the positive style, whatever the
        // view model holds.
        if (birthday != null) loadBirthday(birthday);
        else updateRepeatTabs(1);

        // Keeps the switch in step with alarmType: 1 checks it, any other value unchecks it.
        viewModel.alarmType.observe(this.getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

                if (integer == 1) binding.switchButtonAlarm.setChecked(true);
                else binding.switchButtonAlarm.setChecked(false);
            }
        });

        // Writes 1 when checked and 0 otherwise, matching what the observer above reads.
        binding.switchButtonAlarm.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {

                if (isChecked) viewModel.alarmType.setValue(1);
                else viewModel.alarmType.setValue(0);
            }
        });
    }

    /**
     * Returns the layout's click handler. Date, reminder and note clicks do nothing unless
     * alarmEnabled is true; order buttons and import respond regardless.
     */
    public BirthdayViewAction createPickerListener() {

        return new BirthdayViewAction() {
            // Copies only year, month and day from the picked date onto the stored one, keeping
            // its time, so a stored 09:00 stays 09:00 on the new day.
            private void onDateSelected(Date date, View v) {

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                Calendar calendar_now = Calendar.getInstance();
                calendar_now.setTime(viewModel.getDate().getValue());
                calendar_now.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
                calendar_now.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                calendar_now.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
                viewModel.setDate(calendar_now.getTime());
            }

            @Override
            public void onNotificationClick() {

                if (viewModel.alarmEnabled.getValue()) {

                    Intent intent = new Intent(getContext(), NotificationNewActivity.class);
                    // Passes the current reminders as labels built against the current date, plus
                    // that date in epoch milliseconds.
                    intent.putExtra("notification_list", NotificationNewActivity.buildNotificationLabels(viewModel.getNotifications().getValue(), viewModel.getDate().getValue()));
                    intent.putExtra("date_time", viewModel.getDate().getValue().getTime());
                    startActivityForResult(intent, BIRTHDAY_REQUEST_CODE);
                }
            }

            @Override
            public void onDateClick() {

                if (viewModel.alarmEnabled.getValue()) {

                    TimePickerBuilder builder = new TimePickerBuilder(activity, (date, v) -> onDateSelected(date, v));
                    // Only the year, month and day columns are shown.
                    builder.setType(new boolean[]{true, true, true, false, false, false});
                    TimePickerHelper helper = new TimePickerHelper();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(viewModel.getDate().getValue());
                    // The two toggles are written back together, each as 1 or 0: the first to
                    // isLunar, the second to isNotShowYear; the isInitially methods restore both
                    // when the picker opens.
                    helper.buildSelectionPicker(activity, ("生日日期"), calendar, builder, new TimePickerHelper.SelectionCallback() {
                        @Override
                        public void onSelectionChanged(boolean lcheck, boolean ncheck) {

                            viewModel.isLunar = lcheck ? 1 : 0;
                            viewModel.isNotShowYear = ncheck ? 1 : 0;
                        }

                        @Override
                        public boolean isInitiallyLunar() {

                            return viewModel.isLunar == 1;
                        }

                        @Override
                        public boolean isInitiallyChecked() {

                            return viewModel.isNotShowYear == 1;
                        }
                    }).show();
                }
            }

            @Override
            public void onNoteClick() {

                if (viewModel.alarmEnabled.getValue()) {

                    binding.note.requestFocus();
                    AppUtils.showKeyboardForEditText(binding.note);
                }
            }

            @Override
            public void onInvertClick() {

                // Updates the view model and button styling together so they never disagree.
                viewModel.setIsOrder(0);
                updateRepeatTabs(0);
            }

            @Override
            public void onPositiveClick() {

                viewModel.setIsOrder(1);
                updateRepeatTabs(1);
            }

            @Override
            public void onImportClick() {

                // Opens the import screen without a request code, so no result comes back here.
                startActivity(new Intent(getContext(), ImportBirthdayActivity.class));
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Handles only this request code with RESULT_OK and a non-null intent; a cancelled screen
        // leaves reminders and time unchanged.
        if (requestCode == BIRTHDAY_REQUEST_CODE && resultCode == Activity.RESULT_OK && null != data) {

            viewModel.setNotifications(RoomTypeConverters.stringToScheduleNotifications(data.getStringExtra("schdeulenotification_str")));
            Calendar calendar = Calendar.getInstance();

            calendar.setTime(viewModel.getDate().getValue());
            // Replaces hour and minute but keeps the date; missing extras fall back to 09:00, the
            // onActivityCreated default.
            calendar.set(Calendar.HOUR_OF_DAY, data.getIntExtra("hour", 9));
            calendar.set(Calendar.MINUTE, data.getIntExtra("minute", 0));
            viewModel.setDate(calendar.getTime());
        }
    }

    /**
     * Sets the flag that gates the date, reminder and note handlers; it needs viewModel, so call
     * it after onActivityCreated.
     */
    public void setCanEdit(boolean canEdit) {

        viewModel.alarmEnabled.setValue(canEdit);
    }
}
