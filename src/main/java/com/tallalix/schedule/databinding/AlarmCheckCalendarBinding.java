/*
 * Holds typed references to the three views of the alarm_check_calendar layout (closeCalendar,
 * yearMonth and the CalendarView zyCalendarView) and offers static ways to create the binding.
 * Every inflate overload ends in inflateInternal with R.layout.alarm_check_calendar, and both bind
 * overloads pass that same layout id. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.tallalix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.schedule.R;
import com.haibin.calendarview.CalendarView;

public abstract class AlarmCheckCalendarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeCalendar;
    @NonNull
    public final TextView yearMonth;
    @NonNull
    public final CalendarView zyCalendarView;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The views arrive
     * already found in the inflated hierarchy and are stored as they are.
     */
    public AlarmCheckCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeCalendar, TextView yearMonth, CalendarView zyCalendarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeCalendar = closeCalendar;
        this.yearMonth = yearMonth;
        this.zyCalendarView = zyCalendarView;
    }
    @NonNull
    public static AlarmCheckCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlarmCheckCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AlarmCheckCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AlarmCheckCalendarBinding)inflateInternal(inflater, R.layout.alarm_check_calendar, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static AlarmCheckCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This inflates with no parent and with attachToRoot false, so the caller must add the
        // returned root view to a container itself.
        return (AlarmCheckCalendarBinding)inflateInternal(inflater, R.layout.alarm_check_calendar, null, false, component);
    }
    public static AlarmCheckCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AlarmCheckCalendarBinding bind(@NonNull View view, @Nullable Object component) {
        return (AlarmCheckCalendarBinding)bind(component, view, R.layout.alarm_check_calendar);
    }
}
