/*
 * Declares the data-binding handle for the holiday list layout, which exposes its single
 * RecyclerView and offers static factories for it. The inflate overloads that take no component
 * fill in DataBindingUtil's default component. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_holiday_list, and bind wraps a view that
 * was already inflated from that layout. The concrete FragmentHolidayListBindingImpl builds the
 * object and passes the mapped RecyclerView up to this constructor.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.zmcalendar.R;

public abstract class FragmentHolidayListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHoliday;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and rvHoliday is the
   * view already located in the inflated tree.
   */
  public FragmentHolidayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHoliday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHoliday = rvHoliday;
  }

  @NonNull
  public static FragmentHolidayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, because the component-only
    // overload passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHolidayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHolidayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so with attachToRoot true the inflater adds
    // the layout to root.
    return ViewDataBinding.<FragmentHolidayListBinding>inflateInternal(inflater, R.layout.fragment_holiday_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHolidayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHolidayListBinding>inflateInternal(inflater, R.layout.fragment_holiday_list, null, false, component);
  }

  public static FragmentHolidayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHolidayListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_holiday_list, the layout id passed along with it.
    return (FragmentHolidayListBinding)bind(component, view, R.layout.fragment_holiday_list);
  }
}
