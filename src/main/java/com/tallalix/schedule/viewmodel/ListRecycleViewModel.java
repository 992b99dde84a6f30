/*
 * Holds one list row: a time, its content, and two display strings that the constructor formats
 * from that time.
 */
package com.tallalix.schedule.viewmodel;

import androidx.lifecycle.ViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ListRecycleViewModel extends ViewModel {
    public String content;
    public String monthDay;
    public Date time;
    public String hourMinute;

    public ListRecycleViewModel(Date time,String content) {
        this.time=time;
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        this.hourMinute=formatter.format(time);
        // Pattern M月dd日 gives an unpadded month and a two-digit day, so 5 March becomes 3月05日;
        // setTime later does not reformat monthDay or hourMinute.
        formatter=new SimpleDateFormat("M月dd日");
        monthDay=formatter.format(time);
        this.content=content;
    }

    public String getContent() {
        return content;
    }

    public String getMonthDay() {
        return monthDay;
    }

    public Date getTime() {
        return time;
    }

    public String getHourMinute() {
        return hourMinute;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMonthDay(String monthDay) {
        this.monthDay = monthDay;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setHourMinute(String hourMinute) {
        this.hourMinute = hourMinute;
    }
}
