package com.obtezo.zmcalendar.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.List;

/**
 * Implements the CalendarView select and month-change callbacks, but every body here is empty, so
 * registering it has no effect.
 */
public class CalendarMainAdapter extends BaseQuickAdapter<String, BaseViewHolder>
        implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    public CalendarMainAdapter(@Nullable List<String> data) {
        super(data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {

    }

    @Override
    public void onMonthChange(int year, int month) {

    }
}
