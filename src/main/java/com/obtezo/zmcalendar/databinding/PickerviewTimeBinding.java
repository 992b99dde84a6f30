/*
 * Gives typed access to the year, month and day wheels and their LinearLayout container in
 * pickerview_time. Inflate overloads end in ViewDataBinding.inflateInternal with that layout id,
 * and bind overloads end in the base bind. DataBindingUtil.getDefaultComponent() is supplied when
 * no component is given. The concrete subclass fills the final fields and also holds the binding
 * of the included top bar, which this class does not expose.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtezo.zmcalendar.R;
import com.contrarywind.view.WheelView;

public abstract class PickerviewTimeBinding extends ViewDataBinding {
  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView month;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  /**
   * Three WheelView parameters share a type, so their order (day and month, then timepicker, then
   * year) must match what PickerviewTimeBindingImpl passes: slots 5, 4, 2 and 3.
   */
  public PickerviewTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelView day, WheelView month, LinearLayout timepicker, WheelView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.month = month;
    this.timepicker = timepicker;
    this.year = year;
  }

  @NonNull
  public static PickerviewTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickerviewTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false gives a detached root.
    return ViewDataBinding.<PickerviewTimeBinding>inflateInternal(inflater, R.layout.pickerview_time, null, false, bindingComponent);
  }

  @NonNull
  public static PickerviewTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickerviewTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PickerviewTimeBinding>inflateInternal(inflater, R.layout.pickerview_time, root, attachToRoot, bindingComponent);
  }

  public static PickerviewTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickerviewTimeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast fails unless the view tree came from pickerview_time.
    return (PickerviewTimeBinding)bind(bindingComponent, view, R.layout.pickerview_time);
  }
}
