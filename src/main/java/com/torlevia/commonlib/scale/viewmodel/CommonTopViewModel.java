/*
 * Holds the LiveData texts for a card's top part and a checked flag with an icon derived from it.
 * setRemainingTime splits the time left until a target into day, hour and minute strings.
 * toggleChecked flips the flag, and checkIcon follows it through the mapping. updateTimeText
 * formats a Date into timeText. Every setter uses setValue, so calls must come from the main
 * thread.
 */
package com.torlevia.commonlib.scale.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.torlevia.commonlib.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CommonTopViewModel extends ViewModel {
    public MutableLiveData<String> dayLabel = new MutableLiveData<>();
    public MutableLiveData<String> hourLabel = new MutableLiveData<>();
    public MutableLiveData<String> minuteLabel = new MutableLiveData<>();
    public MutableLiveData<String> days = new MutableLiveData<>("0");
    public MutableLiveData<String> hours = new MutableLiveData<>("0");
    public MutableLiveData<String> minutes = new MutableLiveData<>("0");
    public MutableLiveData<String> statusText = new MutableLiveData<>();
    public MutableLiveData<String> subtitle = new MutableLiveData<>();
    public MutableLiveData<String> extraText = new MutableLiveData<>();
    public MutableLiveData<Boolean> checked;
    /**
     * Derived from the LiveData built in the constructor, not from whatever checked holds later,
     * so giving checked a new object would leave the icon unchanged.
     */
    public LiveData<Integer> checkIcon;
    public MutableLiveData<String> timeText = new MutableLiveData<>();
    public MutableLiveData<String> tipText = new MutableLiveData<>();
    // Texts of the card's top part (common_scale_top_fragment).
    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> note = new MutableLiveData<>();
    public MutableLiveData<String> address = new MutableLiveData<>();
    public MutableLiveData<String> remind = new MutableLiveData<>();
    public MutableLiveData<String> repate = new MutableLiveData<>();
    public MutableLiveData<String> GCalendar = new MutableLiveData<>();
    public MutableLiveData<String> lCalendar = new MutableLiveData<>();

    public CommonTopViewModel() {
        MutableLiveData<Boolean> checkedLive = new MutableLiveData<>(false);
        checked = checkedLive;
        // Maps true to the check mipmap and false to the uncheck mipmap; the mapping only runs
        // while checkIcon has an active observer.
        checkIcon = Transformations.map(checkedLive, isSelected ->
                isSelected ? R.mipmap.check_manager_common : R.mipmap.uncheck_manager_common
        );
    }

    public void setRemainingTime(long targetTimeMillis) {
        // Zero means no target, so all three fields read "0" rather than a gap measured from the
        // epoch.
        if (targetTimeMillis == 0) {
            days.setValue("0");
            hours.setValue("0");
            minutes.setValue("0");
            return;
        }
        long currentTime = new Date().getTime();
        // Integer division truncates: a target 90,061,000 ms ahead gives 1501 minutes, 25 hours
        // and 1 day, so the fields read 1, 1 and 1. A past target gives negative parts: -90
        // minutes gives hours -1 and minutes -30.
        long totalMinutes = (targetTimeMillis - currentTime) / 1000 / 60;
        long totalHours = totalMinutes / 60;
        long totalDays = totalHours / 24;

        long remainingHours = totalHours % 24;
        long remainingMinutes = totalMinutes % 60;

        days.setValue(String.valueOf(totalDays));
        hours.setValue(String.valueOf(remainingHours));
        minutes.setValue(String.valueOf(remainingMinutes));
    }

    public void toggleChecked() {
        // Unboxes the current value, which starts as false; if checked were set to null this would
        // throw.
        checked.setValue(!checked.getValue());
    }

    /**
     * 更新时间文本（格式：HH点mm分）
     * @param date 要显示的时间
     */
    public void updateTimeText(Date date) {
        // Uses the default locale and time zone with a 24-hour clock, so 9:05 in the evening
        // becomes "21点05分".
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH点mm分");
        String formattedTime = dateFormat.format(date);
        timeText.setValue(formattedTime);
    }
}
