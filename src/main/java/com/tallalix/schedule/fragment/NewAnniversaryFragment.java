/*
 * Drives the screen for creating or editing an anniversary. onActivityCreated obtains a
 * NewAnniversaryViewModel, binds it to the layout, seeds a default date and two default reminders,
 * and gives the layout the click handler from createPickerListener. Clicks open a date picker, a
 * repeat picker, or NotificationNewActivity, whose result returns through onActivityResult and
 * rewrites the reminders and time of day. loadAnniversary may run before the view model exists, in
 * which case the entity waits in the anniversary field until onActivityCreated. saveAnniversary
 * and saveAnniversaryDraft both require a non-empty name, hand the data to the view model, then
 * finish the host activity.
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

import app.mood.AnniversaryRepository;
import app.timepicker.TimePickerHelper;

import com.tallalix.base.BindingFragment;
import com.tallalix.schedule.R;
import com.tallalix.schedule.activity.NotificationNewActivity;
import com.tallalix.schedule.databinding.FragmentNewAnniversaryLayoutBinding;
import com.tallalix.schedule.entity.Anniversary;
import com.tallalix.schedule.utils.AnniversaryRepatePicker;
import com.tallalix.schedule.viewmodel.NewAnniversaryViewModel;
import com.suke.widget.SwitchButton;
import com.torlevia.commonlib.enumpackage.Repate;
import com.torlevia.commonlib.enumpackage.ScheduleNotification;
import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.util.NetworkStatus;
import com.torlevia.commonlib.util.RoomTypeConverters;
import com.torlevia.commonlib.util.ToastUtil;

import listener.AnniversaryData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class NewAnniversaryFragment extends BindingFragment<FragmentNewAnniversaryLayoutBinding> {
    /**
     * Created in onActivityCreated; saveAnniversary, saveAnniversaryDraft and setCanEdit
     * dereference it, so they need that method to have run first.
     */
    public NewAnniversaryViewModel viewModel;
    public Activity activity;
    /**
     * Date used to seed the view model, with a 1-based month (March is 3), turned back into
     * Calendar's 0-based field in onActivityCreated.
     */
    public int year, month, day;
    /**
     * Keeps an entity passed to loadAnniversary before the view model existed, so
     * onActivityCreated can load it then.
     */
    public Anniversary anniversary;
    /**
     * Identifies the NotificationNewActivity result in onActivityResult.
     */
    public static final int ANNIVERSARY_REQUEST_CODE = 3;
    /**
     * One-element array holding the row the repeat picker opens on; onRepeatClick writes 1, 2 or 3
     * for the three Repate values it checks and 0 for anything else.
     */
    public int[] repeatSelection = {1};

    /**
     * Seeds today's date, shifting Calendar's 0-based month to 1-based, so MONTH 0 becomes 1.
     */
    public NewAnniversaryFragment() {

        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Expects a 1-based month, the same convention as the no-argument constructor.
     */
    public NewAnniversaryFragment(int year, int month, int day) {

        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * Type 1 gives positiveButton the red background and clicked text colour and resets
     * invertButton; any other value does the reverse. Both buttons are restyled each call, so
     * exactly one is highlighted.
     */
    public final void updateRepeatTabs(int type) {

        if (type == 1) {

            binding.positiveButton.setBackground(getResources().getDrawable(R.drawable.calendar_bt_red_bg));
            binding.positiveButton.setTextColor(getResources().getColor(R.color.schedule_sort_button_click));
            binding.invertButton.setBackground(getResources().getDrawable(R.drawable.calendar_bt_white_bg));
            binding.invertButton.setTextColor(getResources().getColor(R.color.schedule_sort_button));
        } else {

            binding.invertButton.setBackground(getResources().getDrawable(R.drawable.calendar_bt_red_bg));
            binding.invertButton.setTextColor(getResources().getColor(R.color.schedule_sort_button_click));
            binding.positiveButton.setBackground(getResources().getDrawable(R.drawable.calendar_bt_white_bg));
            binding.positiveButton.setTextColor(getResources().getColor(R.color.schedule_sort_button));
        }
    }

    /**
     * Replaced by each showRepeatPicker call; onRepeatClick shows the newest instance.
     */
    public OptionsPickerView picker;

    /**
     * Builds a new picker from repeatSelection without showing it, and sends the chosen Repate
     * straight to the view model. Called once in onActivityCreated and again from onRepeatClick
     * after the preselection changes.
     */
    public final void showRepeatPicker() {

        picker = new AnniversaryRepatePicker() {
            @Override
            public void onRepeatChosen(Repate checkRepate) {

                viewModel.setRepeat(checkRepate);
            }
        }.showPicker(getContext(), repeatSelection);
    }

    @Override
    public FragmentNewAnniversaryLayoutBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return FragmentNewAnniversaryLayoutBinding.inflate(inflater);
    }

    /**
     * A null or empty name shows a toast and keeps the screen open; otherwise the NetworkStatus
     * code goes to the view model's save and the host activity closes.
     */
    public void saveAnniversary() {

        if (TextUtils.isEmpty(viewModel.name.getValue())) {

            ToastUtil.showToast(getContext(), "请输入纪念日名称");
            return;
        }

        viewModel.saveAnniversary(NetworkStatus.getStatusCode(this.getContext()));
        activity.finish();
    }

    /**
     * Stamps the teen-mode flag from NetworkStatus and stores the entity; if the view model exists
     * it loads now and restyles the order buttons from the loaded value, otherwise
     * onActivityCreated loads it later.
     */
    public void loadAnniversary(Anniversary anniversary) {

        anniversary.setTeenMode(NetworkStatus.getStatusCode(getContext()));
        this.anniversary = anniversary;
        if (viewModel != null) {
            viewModel.loadAnniversary(anniversary);
            updateRepeatTabs(viewModel.getIsOrder());
        }
    }

    /**
     * Same name check as saveAnniversary, but routes through updateAnniversary for an existing
     * record.
     */
    public void saveAnniversaryDraft() {

        if (TextUtils.isEmpty(viewModel.name.getValue())) {

            ToastUtil.showToast(getContext(), "请输入纪念日名称");
            return;
        }

        viewModel.updateAnniversary(NetworkStatus.getStatusCode(this.getContext()));
        activity.finish();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        // The view model and its repository are set up before binding and before any load, because
        // loadAnniversary and every click handler read viewModel.
        viewModel = new ViewModelProvider(this).get(NewAnniversaryViewModel.class);
        viewModel.setRepository(new AnniversaryRepository(activity.getApplication()));
        binding.setViewmodel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The default time is 09:00:00 on the chosen day. Milliseconds are not cleared, so they
        // keep the value from the current instant. A restored fragment keeps the date of its
        // retained view model.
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

        // Resets the reminder list to two defaults on every call, a loaded entity then applies its
        // own values through loadAnniversary.
        viewModel.setNotifications(new ArrayList<ScheduleNotification>() {
            {

                add(ScheduleNotification.正点提醒);
                add(ScheduleNotification.提前1天);
            }
        });

        binding.setAnniversary(createPickerListener());

        // Creates picker here so it exists before any repeat click.
        showRepeatPicker();
        // A pending entity takes precedence; otherwise the buttons follow the view model's current
        // order value.
        if (anniversary != null) loadAnniversary(anniversary);
        else updateRepeatTabs(viewModel.getIsOrder());

        // Keeps the switch in step with alarmType: 1 checks it, any other value unchecks it.
        viewModel.alarmType.observe(this.getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

                if (integer == 1) binding.switchButtonAlarm.setChecked(true);
                else binding.switchButtonAlarm.setChecked(false);
            }
        });

        // Writes 1 when checked and 0 otherwise, the same encoding the observer above reads.
        binding.switchButtonAlarm.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {

                if (isChecked) viewModel.alarmType.setValue(1);
                else viewModel.alarmType.setValue(0);
            }
        });
    }

    /**
     * Returns the layout's click handler. Date, reminder, note and repeat clicks do nothing unless
     * alarmEnabled is true, which setCanEdit controls; the two order buttons respond regardless.
     */
    public AnniversaryData createPickerListener() {

        return new AnniversaryData() {
            // Keeps the stored time of day and takes only year, month and day from the picker, so
            // a stored day 2 at 09:30 with a picked day 5 becomes day 5 at 09:30.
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
                    startActivityForResult(intent, ANNIVERSARY_REQUEST_CODE);
                }
            }

            @Override
            public void onDateClick() {

                if (viewModel.alarmEnabled.getValue()) {

                    TimePickerBuilder builder = new TimePickerBuilder(activity, (date, v) -> onDateSelected(date, v));
                    // Shows only the year, month and day columns; the hour, minute and second
                    // flags are false.
                    builder.setType(new boolean[]{true, true, true, false, false, false});
                    TimePickerHelper helper = new TimePickerHelper();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(viewModel.getDate().getValue());
                    // The lunar toggle writes isLunar as 1 or 0, and isInitiallyLunar restores the
                    // toggle from that field when the picker opens.
                    helper.createLunarAwarePicker(activity, ("纪念日日期"), calendar, builder, new TimePickerHelper.TimePickerCallback() {
                        @Override
                        public void onChecked(boolean checked) {

                            viewModel.isLunar = checked ? 1 : 0;
                        }

                        @Override
                        public boolean isInitiallyLunar() {

                            return viewModel.isLunar == 1;
                        }
                    }).show();
                }
            }

            @Override
            public void onNoteClick() {

                if (viewModel.alarmEnabled.getValue()) {

                    binding.noteEdit.requestFocus();
                    AppUtils.showKeyboardForEditText(binding.noteEdit);
                }
            }

            @Override
            public void onInvertClick() {

                // Updates the view model and the button styling together so they never disagree.
                viewModel.setIsOrder(0);
                updateRepeatTabs(0);
            }

            @Override
            public void onPositiveClick() {

                viewModel.setIsOrder(1);
                updateRepeatTabs(1);
            }

            @Override
            public void onRepeatClick() {

                if (viewModel.alarmEnabled.getValue()) {

                    Repate repate = viewModel.getRepeat().getValue();
                    // Preselect the picker row matching the current repeat mode
                    repeatSelection[0] = 0;
                    if (repate == Repate.每周) {
                        repeatSelection[0] = 1;
                    }
                    if (repate == Repate.每月) {
                        repeatSelection[0] = 2;
                    }
                    if (repate == Repate.每年) {
                        repeatSelection[0] = 3;
                    }

                    // Rebuilt so the new picker is created with the updated repeatSelection.
                    showRepeatPicker();

                    picker.show();
                }
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Handles only this request code with RESULT_OK and a non-null intent; a cancelled screen
        // leaves reminders and time unchanged.
        if (requestCode == ANNIVERSARY_REQUEST_CODE && resultCode == Activity.RESULT_OK && null != data) {

            // Reminders arrive as one string, decoded by RoomTypeConverters.
            viewModel.setNotifications(RoomTypeConverters.stringToScheduleNotifications(data.getStringExtra("schdeulenotification_str")));
            Calendar calendar = Calendar.getInstance();

            calendar.setTime(viewModel.getDate().getValue());
            // Replaces hour and minute but keeps the date; missing extras fall back to 09:00, the
            // same default onActivityCreated uses.
            calendar.set(Calendar.HOUR_OF_DAY, data.getIntExtra("hour", 9));
            calendar.set(Calendar.MINUTE, data.getIntExtra("minute", 0));
            viewModel.setDate(calendar.getTime());
        }
    }

    /**
     * Sets the flag that gates most click handlers; it dereferences viewModel, so it must come
     * after onActivityCreated.
     */
    public void setCanEdit(boolean canEdit) {

        viewModel.alarmEnabled.setValue(canEdit);
    }
}
