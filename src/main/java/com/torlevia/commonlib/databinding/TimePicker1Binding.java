/*
 * Declares the views of the time_picker1 layout: a checkbox in a check view, a title bar, six
 * WheelView columns from year to second, a week label and the picker container. It also provides
 * static factories that inflate or bind that layout. Each inflate overload ends in inflateInternal
 * with R.layout.time_picker1, and each bind overload ends in ViewDataBinding.bind. The overloads
 * without a component use DataBindingUtil's default one.
 */
package com.torlevia.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.torlevia.commonlib.R;

public abstract class TimePicker1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ConstraintLayout checkView;

  @NonNull
  public final WheelView dayWheel;

  @NonNull
  public final WheelView hourWheel;

  @NonNull
  public final WheelView minuteWheel;

  @NonNull
  public final WheelView monthWheel;

  @NonNull
  public final WheelView secondWheel;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout timePicker;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView weekView;

  @NonNull
  public final WheelView yearWheel;

  /**
   * Parameters named after layout ids are stored under longer names: checkview, day, hour, min,
   * month, second, timepicker, title, top, week and year become checkView, dayWheel, hourWheel,
   * minuteWheel, monthWheel, secondWheel, timePicker, titleView, topLayout, weekView and
   * yearWheel.
   */
  public TimePicker1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkbox, ConstraintLayout checkview, WheelView day, WheelView hour,
      WheelView min, WheelView month, WheelView second, TextView textView,
      LinearLayout timepicker, TextView title, ConstraintLayout top, TextView week, WheelView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.checkView = checkview;
    this.dayWheel = day;
    this.hourWheel = hour;
    this.minuteWheel = min;
    this.monthWheel = month;
    this.secondWheel = second;
    this.textView = textView;
    this.timePicker = timepicker;
    this.titleView = title;
    this.topLayout = top;
    this.weekView = week;
    this.yearWheel = year;
  }

  @NonNull
  public static TimePicker1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TimePicker1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimePicker1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. The layout is added to it only when attachToRoot is true.
    return ViewDataBinding.<TimePicker1Binding>inflateInternal(inflater, R.layout.time_picker1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TimePicker1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<TimePicker1Binding>inflateInternal(inflater, R.layout.time_picker1, null, false, component);
  }

  public static TimePicker1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimePicker1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a time_picker1 inflation.
    return (TimePicker1Binding)ViewDataBinding.bind(component, view, R.layout.time_picker1);
  }
}
