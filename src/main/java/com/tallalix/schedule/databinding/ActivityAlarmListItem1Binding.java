/*
 * Binding for activity_alarm_list_item1. This is a row of date texts (gCalendar, lCalendar, week,
 * year) plus a plain view, bound to one AlarmListItemNewViewModel. Every static inflate and bind
 * overload goes through ViewDataBinding with R.layout.activity_alarm_list_item1. The shorter
 * overloads add DataBindingUtil.getDefaultComponent(). The concrete subclass implements
 * setViewModel and copies the model's values into the text views on each rebind.
 */
package com.tallalix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.schedule.R;
import com.tallalix.schedule.viewmodel.AlarmListItemNewViewModel;

public abstract class ActivityAlarmListItem1Binding extends ViewDataBinding {
  @NonNull
  public final TextView gCalendar;

  @NonNull
  public final TextView lCalendar;

  @NonNull
  public final View view;

  @NonNull
  public final TextView week;

  @NonNull
  public final TextView year;

  /**
   * The current row model, returned by getViewModel. It is assigned through setViewModel, which
   * also schedules the rebind that refreshes the texts.
   */
  @Bindable
  public AlarmListItemNewViewModel mViewModel;

  /**
   * Each view comes already resolved and is stored unchanged. _localFieldCount is passed to
   * ViewDataBinding.
   */
  public ActivityAlarmListItem1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView gCalendar, TextView lCalendar, View view, TextView week,
      TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gCalendar = gCalendar;
    this.lCalendar = lCalendar;
    this.view = view;
    this.week = week;
    this.year = year;
  }

  /**
   * Null is accepted, and it leaves all four texts null on the next rebind.
   */
  public abstract void setViewModel(@Nullable AlarmListItemNewViewModel viewModel);

  @Nullable
  public AlarmListItemNewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. This is the usual case for list
   * rows, whose adapter adds them later.
   */
  @NonNull
  public static ActivityAlarmListItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlarmListItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmListItem1Binding>inflateInternal(inflater, R.layout.activity_alarm_list_item1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlarmListItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlarmListItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmListItem1Binding>inflateInternal(inflater, R.layout.activity_alarm_list_item1, null, false, component);
  }

  /**
   * Wraps a view that must have been inflated from activity_alarm_list_item1.
   */
  public static ActivityAlarmListItem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component instead of the default one.
   */
  @Deprecated
  public static ActivityAlarmListItem1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlarmListItem1Binding)bind(component, view, R.layout.activity_alarm_list_item1);
  }
}
