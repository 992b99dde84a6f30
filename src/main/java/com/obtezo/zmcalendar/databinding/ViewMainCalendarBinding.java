/*
 * Holds non-null references to the views of the view_main_calendar layout. These views include two
 * CalendarView and one CalendarLayout from the com.haibin.calendarview library, a RecyclerView and
 * the frames around them. Callers get an instance through inflate or bind. The three-argument
 * inflate lets them choose the parent and whether to attach. The shorter forms go through the
 * component overloads with DataBindingUtil's default component, and all of them reach
 * ViewDataBinding.inflateInternal with R.layout.view_main_calendar. The subclass supplies the
 * views, and the final fields keep them fixed for the binding's life.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.obtezo.zmcalendar.R;

/**
 * Callers reach the layout's views only through these fields. Nothing here sets or reads any other
 * state.
 */
public abstract class ViewMainCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final FrameLayout flCalendar;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final FrameLayout springCalendar;

  @NonNull
  public final CalendarView viewCalendar;

  @NonNull
  public final CalendarView viewSpringCalendar;

  /**
   * Two CalendarView, two FrameLayout and two LinearLayout parameters share types. Passing
   * viewCalendar and viewSpringCalendar in swapped order would compile but wire each field to the
   * other view.
   */
  public ViewMainCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarLayout calendarLayout, FrameLayout flCalendar, LinearLayout llChange,
      LinearLayout llRoot, RecyclerView rvCalendar, FrameLayout springCalendar,
      CalendarView viewCalendar, CalendarView viewSpringCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.flCalendar = flCalendar;
    this.llChange = llChange;
    this.llRoot = llRoot;
    this.rvCalendar = rvCalendar;
    this.springCalendar = springCalendar;
    this.viewCalendar = viewCalendar;
    this.viewSpringCalendar = viewSpringCalendar;
  }

  @NonNull
  public static ViewMainCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMainCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards the parent and attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMainCalendarBinding>inflateInternal(inflater, R.layout.view_main_calendar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMainCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree. The caller must add it to a
    // parent itself.
    return ViewDataBinding.<ViewMainCalendarBinding>inflateInternal(inflater, R.layout.view_main_calendar, null, false, component);
  }

  public static ViewMainCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMainCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from view_main_calendar.
    return (ViewMainCalendarBinding)bind(component, view, R.layout.view_main_calendar);
  }
}
