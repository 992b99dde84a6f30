/*
 * Gives typed, non-null handles to the wheels, labels, images and layouts of the time_picker
 * layout. It also offers static factories that inflate that layout or wrap a view that is already
 * inflated. Each factory passes R.layout.time_picker to ViewDataBinding, and the result is typed
 * as this class. The concrete subclass reads every view from a mapped array and hands it to the
 * constructor, which stores it in a final field. The year, month, day, hour, minute and second
 * wheels are then reached through these fields.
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
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.torlevia.commonlib.R;

public abstract class TimePickerBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from slot 6, which its id table ties to R.id.change.
   */
  @NonNull
  public final ImageView changeImage;

  @NonNull
  public final WheelView dayWheel;

  @NonNull
  public final WheelView hourWheel;

  /**
   * Filled from slot 4, which is mapped from R.id.islunar.
   */
  @NonNull
  public final ConstraintLayout islunarLayout;

  @NonNull
  public final WheelView minWheel;

  @NonNull
  public final WheelView monthWheel;

  @NonNull
  public final WheelView secondWheel;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout timePickerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView weekText;

  @NonNull
  public final WheelView yearWheel;

  /**
   * Stores the views only. The order matters because six parameters are WheelView and three are
   * TextView, so a swapped argument would compile but bind the wrong view.
   */
  public TimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView changeImage, WheelView dayWheel, WheelView hourWheel, ConstraintLayout islunarLayout,
      WheelView minWheel, WheelView monthWheel, WheelView secondWheel, TextView textView,
      LinearLayout timePickerLayout, TextView titleText, ConstraintLayout topLayout,
      TextView weekText, WheelView yearWheel) {
    // The subclass passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeImage = changeImage;
    this.dayWheel = dayWheel;
    this.hourWheel = hourWheel;
    this.islunarLayout = islunarLayout;
    this.minWheel = minWheel;
    this.monthWheel = monthWheel;
    this.secondWheel = secondWheel;
    this.textView = textView;
    this.timePickerLayout = timePickerLayout;
    this.titleText = titleText;
    this.topLayout = topLayout;
    this.weekText = weekText;
    this.yearWheel = yearWheel;
  }

  @NonNull
  public static TimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent with no parent, so the new root stays unattached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning. With attachToRoot false, a non-null
    // root only supplies layout params.
    return androidx.databinding.ViewDataBinding.<TimePickerBinding>inflateInternal(inflater, R.layout.time_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return androidx.databinding.ViewDataBinding.<TimePickerBinding>inflateInternal(inflater, R.layout.time_picker, null, false, component);
  }

  @NonNull
  public static TimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static TimePickerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from time_picker. The cast assumes the binding found for that layout
    // is of this type.
    return (TimePickerBinding)bind(component, view, R.layout.time_picker);
  }
}
