/*
 * Lets the user pick which reminder offsets to attach to a schedule and the time of day they fire,
 * then hands the choice back to the caller. onCreate reads label strings and a timestamp from the
 * Intent, marks matching rows through applySelectedIcons, and writes the time text with
 * updateTimeLabels before it wires any click handler. The six-slot selectedStates array is the
 * shared state. Each toggle handler flips one slot and swaps that row's icon, and finish turns the
 * slots into ScheduleNotification values. The static buildNotificationLabels produces strings in
 * the same text-plus-time form that applySelectedIcons matches by substring.
 */
package com.tallalix.schedule.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tallalix.schedule.R;
import com.tallalix.schedule.databinding.ActivityNotificationNewBinding;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.enumpackage.ScheduleNotification;
import com.torlevia.commonlib.util.RoomTypeConverters;
import com.torlevia.commonlib.util.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.timepicker.TimePickerHelper;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

public class NotificationNewActivity extends BaseActivity2 {
    public ActivityNotificationNewBinding binding;
    /**
     * The default reminder time is 09:00. onCreate replaces it only when the Intent carries a
     * non-zero DATE_TIME_KEY, and the time picker replaces it later.
     */
    public int hour = 9;
    public int minute = 0;
    /**
     * This is the fallback selection, used when the Intent has no NOTIFICATION_LIST_KEY list or an
     * empty one. applySelectedIcons matches these by substring, so they mark the same-day row and
     * the three-days-before row. Their time part is never parsed.
     */
    public ArrayList<String> notificationLabels = new ArrayList<String>() {{
        add("当天" + "09:00");
        add("提前3天" + "09:00");
    }};
    /**
     * Icon for a selected row. onCreate may swap it for a themed variant, and the toggles and
     * applySelectedIcons all read this field, so it has to be set before they run.
     */
    public int selectIcon = R.mipmap.select_icon; // 默认选中图标
    public static final String NO_REMINDER_TEXT = "不提醒";
    public static final String SAME_DAY_TEXT = "当天";
    public static final String ONE_DAY_BEFORE_TEXT = "提前1天";
    public static final String TWO_DAYS_BEFORE_TEXT = "提前2天";
    public static final String THREE_DAYS_BEFORE_TEXT = "提前3天";
    public static final String ONE_WEEK_BEFORE_TEXT = "提前7天";

    // Intent 传递的参数 Key
    public static final String NOTIFICATION_LIST_KEY = "notification_list";
    /**
     * Read as epoch milliseconds. 0 is also the value when the extra is absent, and it means the
     * time stays at 09:00.
     */
    public static final String DATE_TIME_KEY = "date_time";
    /**
     * Key of the result extra that holds the selection, turned into one string by
     * RoomTypeConverters.scheduleNotificationsToString.
     */
    public static final String NOTIFICATION_STR_KEY = "schdeulenotification_str";
    /**
     * The chosen time goes back as two separate int extras, hour 0–23 and minute 0–59, taken from
     * Calendar.
     */
    public static final String HOUR_KEY = "hour";
    public static final String MINUTE_KEY = "minute";

    // 默认布尔数组：[不提醒, 当天, 提前1天, 提前2天, 提前3天, 提前7天]
    public boolean[] selectedStates = {false, false, false, false, false, false};
    /**
     * Zero-pads a single digit for HH:mm text: 7 gives "07", and 45 stays "45". Callers pass
     * Calendar hour or minute values.
     */
    public static String padTwoDigits(int time) {
        return time < 10 ? "0" + time : "" + time;
    }

    /**
     * Picker callback. It keeps only the hour and minute of the chosen Date, ignoring the date
     * part, and refreshes the row text. The selection states are not touched.
     */
    private void onTimePicked(Date date, View view) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        updateTimeLabels();
    }

    /**
     * Opens the picker preset to the current hour and minute, so reopening it shows the last
     * choice.
     */
    private void showTimePicker(View view) {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(Calendar.HOUR_OF_DAY, hour);
        selectedDate.set(Calendar.MINUTE, minute);

        // In this picker library the type flags are year, month, day, hour, minute and second, so
        // only the hour and minute columns appear.
        TimePickerBuilder builder = new TimePickerBuilder(this, this::onTimePicked)
                .setType(new boolean[]{false, false, false, true, true, false});

        new TimePickerHelper()
                .createSimplePicker(this, "提醒时间", selectedDate, builder)
                .show();
    }

    /**
     * 处理"不提醒"选项的点击事件
     *
     * @param view 触发点击事件的视图元素
     */
    private void toggleNoReminder(View view) {
        // The slot in the old array is flipped first. The on branch then replaces the whole array,
        // so this flip only decides which branch runs.
        selectedStates[0] = !selectedStates[0];
        if (selectedStates[0]) {
            binding.notificationCheck0.setImageResource(selectIcon);
            // Choosing "no reminder" excludes every other option, so all other slots are cleared
            // and their icons reset.
            selectedStates = new boolean[]{true, false, false, false, false, false};
            binding.notificationCheck1.setImageResource(R.mipmap.not_select_icon);
            binding.notificationCheck2.setImageResource(R.mipmap.not_select_icon);
            binding.notificationCheck3.setImageResource(R.mipmap.not_select_icon);
            binding.notificationCheck4.setImageResource(R.mipmap.not_select_icon);
            binding.notificationCheck5.setImageResource(R.mipmap.not_select_icon);
        } else {
            binding.notificationCheck0.setImageResource(R.mipmap.not_select_icon);
            // Turning "no reminder" off does not leave the selection empty. It falls back to same
            // day plus three days before, slots 1 and 4, the same pair as the default labels.
            selectedStates = new boolean[]{false, true, false, false, true, false};
            binding.notificationCheck1.setImageResource(selectIcon);
            binding.notificationCheck2.setImageResource(R.mipmap.not_select_icon);
            binding.notificationCheck3.setImageResource(R.mipmap.not_select_icon);
            binding.notificationCheck4.setImageResource(selectIcon);
            binding.notificationCheck5.setImageResource(R.mipmap.not_select_icon);
        }
    }

    /**
     * 处理"当天"选项的点击事件
     *
     * @param view 触发点击事件的视图元素
     */
    private void toggleSameDay(View view) {
        // Selecting a real offset clears the "no reminder" slot. Deselecting touches no other
        // slot, so all six slots can end up false, and finish then returns an empty list.
        selectedStates[1] = !selectedStates[1];
        if (selectedStates[1]) {
            binding.notificationCheck1.setImageResource(selectIcon);
            binding.notificationCheck0.setImageResource(R.mipmap.not_select_icon);
            selectedStates[0] = false;
        } else {
            binding.notificationCheck1.setImageResource(R.mipmap.not_select_icon);
        }
    }

    /**
     * 处理"提前1天"选项的点击事件
     *
     * @param view 触发点击事件的视图元素
     */
    private void toggleOneDayBefore(View view) {
        // Slot 2 follows the same rule as toggleSameDay: turning it on clears slot 0.
        selectedStates[2] = !selectedStates[2];
        if (selectedStates[2]) {
            binding.notificationCheck2.setImageResource(selectIcon);
            binding.notificationCheck0.setImageResource(R.mipmap.not_select_icon);
            selectedStates[0] = false;
        } else {
            binding.notificationCheck2.setImageResource(R.mipmap.not_select_icon);
        }
    }

    /**
     * 处理"提前2天"选项的点击事件
     *
     * @param view 触发点击事件的视图元素
     */
    private void toggleTwoDaysBefore(View view) {
        // Slot 3 follows the same rule.
        selectedStates[3] = !selectedStates[3];
        if (selectedStates[3]) {
            binding.notificationCheck3.setImageResource(selectIcon);
            binding.notificationCheck0.setImageResource(R.mipmap.not_select_icon);
            selectedStates[0] = false;
        } else {
            binding.notificationCheck3.setImageResource(R.mipmap.not_select_icon);
        }
    }

    /**
     * 处理"提前3天"选项的点击事件
     *
     * @param view 触发点击事件的视图元素
     */
    private void toggleThreeDaysBefore(View view) {
        // Slot 4 is one of the two slots that toggleNoReminder restores when it is switched off.
        selectedStates[4] = !selectedStates[4];
        if (selectedStates[4]) {
            binding.notificationCheck4.setImageResource(selectIcon);
            binding.notificationCheck0.setImageResource(R.mipmap.not_select_icon);
            selectedStates[0] = false;
        } else {
            binding.notificationCheck4.setImageResource(R.mipmap.not_select_icon);
        }
    }

    /**
     * 处理"提前7天"选项的点击事件
     *
     * @param view 触发点击事件的视图元素
     */
    private void toggleOneWeekBefore(View view) {
        // Slot 5 is the seven-day row, and finish maps it to the one-week enum value.
        selectedStates[5] = !selectedStates[5];
        if (selectedStates[5]) {
            binding.notificationCheck5.setImageResource(selectIcon);
            binding.notificationCheck0.setImageResource(R.mipmap.not_select_icon);
            selectedStates[0] = false;
        } else {
            binding.notificationCheck5.setImageResource(R.mipmap.not_select_icon);
        }
    }

    /**
     * Builds display labels for a list of reminders, each ending in the hour and minute of
     * dateTime. For example, [正点提醒, 提前1天] at 08:05 gives ["当天08:05", "提前1天08:05"], and 不提醒 gets no
     * time suffix. Output order and duplicates follow the input list.
     */
    public static ArrayList<String> buildNotificationLabels(List<ScheduleNotification> notifications, Date dateTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateTime);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        String timeStr = padTwoDigits(hour) + ":" + padTwoDigits(minute);

        ArrayList<String> labels = new ArrayList<>();
        // A null or empty list gives an empty result, but dateTime has already been read by this
        // point.
        if (notifications == null || notifications.isEmpty()) return labels;

        for (ScheduleNotification notification : notifications) {
            // An enum value with no case here adds nothing to the result.
            switch (notification) {
                case 不提醒:
                    labels.add(NO_REMINDER_TEXT);
                    break;
                case 正点提醒:
                    labels.add(SAME_DAY_TEXT + timeStr);
                    break;
                case 提前1天:
                    labels.add(ONE_DAY_BEFORE_TEXT + timeStr);
                    break;
                case 提前2天:
                    labels.add(TWO_DAYS_BEFORE_TEXT + timeStr);
                    break;
                case 提前3天:
                    labels.add(THREE_DAYS_BEFORE_TEXT + timeStr);
                    break;
                case 提前1周:
                    labels.add(ONE_WEEK_BEFORE_TEXT + timeStr);
                    break;
            }
        }
        return labels;
    }

    /**
     * Wires the time row and the six option rows. onCreate calls this last, after the selection
     * and text have been restored.
     */
    public final void bindClickListeners() {
        binding.pickTime.setOnClickListener(this::showTimePicker);
        binding.item0.setOnClickListener(this::toggleNoReminder);
        binding.item1.setOnClickListener(this::toggleSameDay);
        binding.item2.setOnClickListener(this::toggleOneDayBefore);
        binding.item3.setOnClickListener(this::toggleTwoDaysBefore);
        binding.item4.setOnClickListener(this::toggleThreeDaysBefore);
        binding.item5.setOnClickListener(this::toggleOneWeekBefore);
    }


    /**
     * Marks rows by a substring test, so a label such as "提前3天09:00" marks slot 4 whatever its
     * time suffix. It only ever sets slots to true and icons to selected, never the reverse, so it
     * depends on selectedStates starting all false.
     */
    public final void applySelectedIcons() {
        for (String label : notificationLabels) {
            if (label.contains(NO_REMINDER_TEXT)) {
                binding.notificationCheck0.setImageResource(selectIcon);
                selectedStates[0] = true;
            }
            if (label.contains(SAME_DAY_TEXT)) {
                binding.notificationCheck1.setImageResource(selectIcon);
                selectedStates[1] = true;
            }
            if (label.contains(ONE_DAY_BEFORE_TEXT)) {
                binding.notificationCheck2.setImageResource(selectIcon);
                selectedStates[2] = true;
            }
            if (label.contains(TWO_DAYS_BEFORE_TEXT)) {
                binding.notificationCheck3.setImageResource(selectIcon);
                selectedStates[3] = true;
            }
            if (label.contains(THREE_DAYS_BEFORE_TEXT)) {
                binding.notificationCheck4.setImageResource(selectIcon);
                selectedStates[4] = true;
            }
            if (label.contains(ONE_WEEK_BEFORE_TEXT)) {
                binding.notificationCheck5.setImageResource(selectIcon);
                selectedStates[5] = true;
            }
        }
    }

    /**
     * 根据当前时间更新所有提醒标签文本
     * 时间格式为HH:mm，每个标签文本前会添加对应的描述
     */
    public final void updateTimeLabels() {
        // 构建基础时间字符串
        String timeStr = padTwoDigits(hour) + ":" + padTwoDigits(minute);

        // 更新各个提醒标签文本
        binding.text1.setText(SAME_DAY_TEXT + timeStr); // 当天
        binding.text2.setText(ONE_DAY_BEFORE_TEXT + timeStr); // 提前1天
        binding.text3.setText(TWO_DAYS_BEFORE_TEXT + timeStr); // 提前2天
        binding.text4.setText(THREE_DAYS_BEFORE_TEXT + timeStr); // 提前3天
        binding.text5.setText(ONE_WEEK_BEFORE_TEXT + timeStr); // 提前1周

        // 更新主时间显示
        binding.text6.setText(timeStr);
    }

    @Override
    public void finish() {
        // Every call to finish reports RESULT_OK with the current selection and time.
        List<ScheduleNotification> selectedNotifications = new ArrayList<>();

        // 遍历选择状态数组，将选中的通知类型转换为ScheduleNotification枚举值
        for (int i = 0; i < selectedStates.length; i++) {
            // Index order decides output order. For example, states
            // {false,true,false,false,true,false} yield [正点提醒, 提前3天].
            if (selectedStates[i]) {
                switch (i) {
                    case 0:
                        selectedNotifications.add(ScheduleNotification.不提醒);
                        break;
                    case 1:
                        selectedNotifications.add(ScheduleNotification.正点提醒);
                        break;
                    case 2:
                        selectedNotifications.add(ScheduleNotification.提前1天);
                        break;
                    case 3:
                        selectedNotifications.add(ScheduleNotification.提前2天);
                        break;
                    case 4:
                        selectedNotifications.add(ScheduleNotification.提前3天);
                        break;
                    case 5:
                        selectedNotifications.add(ScheduleNotification.提前1周);
                        break;
                }
            }
        }
        Intent intent = new Intent();
        // The whole list travels as one converted string. Hour and minute go separately and are
        // not inside the labels.
        intent.putExtra(NOTIFICATION_STR_KEY, RoomTypeConverters.scheduleNotificationsToString(selectedNotifications));
        intent.putExtra(HOUR_KEY, hour);
        intent.putExtra(MINUTE_KEY, minute);
        // setResult has to run before super.finish for the result to reach the caller.
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_new);
        binding.getRoot().setPadding(0, ToastUtil.getStatusBarHeight(this), 0, 0);
        // Theme index from shared settings. Any value other than 0, 1 or 2 keeps the default icon.
        // This has to run before applySelectedIcons so the restored rows get the themed icon.
        int style = SettingsStore.getLiveDataByKey("style",Integer.class).getValue();
        switch (style) {
            case 0:
                selectIcon = R.mipmap.select_icon;
                break;
            case 1:
                selectIcon = R.mipmap.select_icon_orange;
                break;
            case 2:
                selectIcon=R.mipmap.check_round2;
                break;
        }
        // 从Intent获取提醒列表和日期时间；若列表为空则使用默认数据
        Intent intent = getIntent();
        // A non-empty list replaces the default labels entirely. A null or empty one keeps them.
        List<String> reminderList = intent.getStringArrayListExtra(NOTIFICATION_LIST_KEY);
        if(reminderList!=null&&!reminderList.isEmpty()) {
            notificationLabels.clear();
            notificationLabels.addAll(reminderList);
        }
        // 0 stands for "absent" here, so a timestamp of exactly the epoch also leaves the time at
        // 09:00.
        long dateTimeMillis = intent.getLongExtra(DATE_TIME_KEY, 0);

        // 从日期时间提取小时和分钟
        if (dateTimeMillis != 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(dateTimeMillis);
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
        }

        // Icons and time text are restored before any listener exists.
        applySelectedIcons();
        updateTimeLabels();
        bindClickListeners();
    }
}
