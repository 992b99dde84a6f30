/*
 * Holds one alarm-list row: an optional Alarm with its content text, a date and two integer flags.
 * It turns the date into display strings for time, month-day, lunar date, weekday and year. Each
 * formatter reads the date field at call time, so assigning a new date changes later results.
 */
package com.tallalix.schedule.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tallalix.schedule.entity.Alarm;
import com.torlevia.commonlib.NoramlDay;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * View model for one item in the alarm list.
 */
public class AlarmListItemNewViewModel extends ViewModel {

    /**
     * Two-digit month and day around literal non-ASCII characters. Both formatters are static, so
     * every instance shares them.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MM月dd日");
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm");

    /**
     * Stays null unless the row was built from an Alarm, and content is then null too.
     */
    public Alarm alarm = null;
    public Date date;
    public int positionFlag = 0;

    /**
     * Default kept by the two constructors that take no yearFlag.
     */
    public int yearFlag = 8;

    public String content;

    public AlarmListItemNewViewModel(Date date) {
        this.date = date;
    }

    public AlarmListItemNewViewModel(Date oriDate, int yearFlag) {
        this.date = oriDate;
        this.yearFlag = yearFlag;
    }

    public AlarmListItemNewViewModel(Alarm alarm, Date date) {
        this.alarm = alarm;
        this.date = date;
        // Content is copied once here, so later changes to the alarm's content are not seen; a
        // null alarm throws NullPointerException.
        this.content = alarm.getContent();
    }

    public Alarm getAlarm() {
        return alarm;
    }

    public String formatTime() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return TIME_FORMAT.format(date);
    }

    public String formatDate() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return DATE_FORMAT.format(date);
    }

    public String getContent() {
        return content;
    }

    public String getLunarDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        String text = "";
        try {
            // Any exception from the lunar conversion yields an empty string instead of
            // propagating.
            text = NoramlDay.getLunarDate(calendar);
        } catch (Exception e) {
            text = "";
        }
        return text;
    }

    public String getWeekdayName() {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        String weekdayName = "";
        int day = c.get(Calendar.DAY_OF_WEEK);
        // Maps Calendar day constants to one of seven short weekday labels; the cases cover every
        // value DAY_OF_WEEK returns.
        switch (day) {
            case Calendar.SUNDAY:
                weekdayName = "周日";
                break;
            case Calendar.MONDAY:
                weekdayName = "周一";
                break;
            case Calendar.TUESDAY:
                weekdayName = "周二";
                break;
            case Calendar.WEDNESDAY:
                weekdayName = "周三";
                break;
            case Calendar.THURSDAY:
                weekdayName = "周四";
                break;
            case Calendar.FRIDAY:
                weekdayName = "周五";
                break;
            case Calendar.SATURDAY:
                weekdayName = "周六";
                break;
        }
        return weekdayName;
    }

    public int getYear() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    public String getYearText() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The year number followed by a space and a year character.
        return calendar.get(Calendar.YEAR) + " 年";
    }

    public Date getDate() {
        return date;
    }

    public int getPositionFlag() {
        return positionFlag;
    }

    public int getYearFlag() {
        return yearFlag;
    }

    public void setPositionFlag(int positionFlag) {
        this.positionFlag = positionFlag;
    }

    public void setYearFlag(int yearFlag) {
        this.yearFlag = yearFlag;
    }
}
