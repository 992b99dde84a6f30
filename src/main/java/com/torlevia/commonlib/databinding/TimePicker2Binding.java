/*
 * Gives typed, non-null handles to the wheels, labels, images and layouts of the time_picker2
 * layout. It also offers static factories that either inflate that layout or wrap a view that is
 * already inflated. Every factory ends in a ViewDataBinding call keyed by R.layout.time_picker2,
 * and the binding it returns is typed as this class. The concrete subclass takes each view from a
 * mapped array and passes it to this constructor, which only stores it in a final field. Callers
 * then reach the six wheels (year, month, day, hour, minute, second) and the text and image views
 * around them through these fields.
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

public abstract class TimePicker2Binding extends ViewDataBinding {
  /**
   * Filled by the subclass constructor from slot 6 of the mapped views, which its id table ties to
   * R.id.change.
   */
  @NonNull
  public final ImageView changeImage;

  @NonNull
  public final WheelView dayWheel;

  @NonNull
  public final TextView hltext;

  @NonNull
  public final WheelView hourWheel;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ConstraintLayout lunarLayout;

  @NonNull
  public final WheelView minWheel;

  @NonNull
  public final WheelView monthWheel;

  @NonNull
  public final LinearLayout notShowYearLayout;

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
   * Only stores the views it is given. The subclass must pass them in exactly this parameter
   * order. Six parameters are WheelView and four are TextView, so swapping two of them would still
   * compile but would bind the wrong wheel or label.
   */
  public TimePicker2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView changeImage, WheelView dayWheel, TextView hltext, WheelView hourWheel,
      ImageView imageView5, ConstraintLayout lunarLayout, WheelView minWheel, WheelView monthWheel,
      LinearLayout notShowYearLayout, WheelView secondWheel, TextView textView,
      LinearLayout timePickerLayout, TextView titleText, ConstraintLayout topLayout,
      TextView weekText, WheelView yearWheel) {
    // The subclass passes 0 for _localFieldCount, so the base class tracks no observable fields
    // for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeImage = changeImage;
    this.dayWheel = dayWheel;
    this.hltext = hltext;
    this.hourWheel = hourWheel;
    this.imageView5 = imageView5;
    this.lunarLayout = lunarLayout;
    this.minWheel = minWheel;
    this.monthWheel = monthWheel;
    this.notShowYearLayout = notShowYearLayout;
    this.secondWheel = secondWheel;
    this.textView = textView;
    this.timePickerLayout = timePickerLayout;
    this.titleText = titleText;
    this.topLayout = topLayout;
    this.weekText = weekText;
    this.yearWheel = yearWheel;
  }

  @NonNull
  public static TimePicker2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and gives the inflater no parent, so the returned root
    // is not attached anywhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimePicker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater with their usual LayoutInflater meaning. A non-null
    // root with attachToRoot false only supplies layout params to the new root.
    return androidx.databinding.ViewDataBinding.<TimePicker2Binding>inflateInternal(inflater, R.layout.time_picker2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TimePicker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return androidx.databinding.ViewDataBinding.<TimePicker2Binding>inflateInternal(inflater, R.layout.time_picker2, null, false, component);
  }

  @NonNull
  public static TimePicker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static TimePicker2Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimePicker2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from time_picker2. The cast assumes the binding found for that
    // layout is of this type.
    return (TimePicker2Binding)bind(component, view, R.layout.time_picker2);
  }
}
