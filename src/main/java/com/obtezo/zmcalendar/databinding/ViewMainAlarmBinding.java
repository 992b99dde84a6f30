/*
 * Abstract data-binding base for the view_main_alarm layout. It exposes the root LinearLayout, an
 * empty-state RelativeLayout, a MaxHeightRecyclerView list and an add-alarm TextView. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and both bind
 * overloads end in ViewDataBinding.bind. Where no component is given,
 * DataBindingUtil.getDefaultComponent() is supplied. ViewMainAlarmBindingImpl supplies the four
 * views through the constructor.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.widget.MaxHeightRecyclerView;

public abstract class ViewMainAlarmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final MaxHeightRecyclerView alarmList;

  @NonNull
  public final TextView addAlarmText;

  /**
   * Parameter order is root, empty layout, list, text. Callers must pass views in this order,
   * which differs from the slot order used in ViewMainAlarmBindingImpl.
   */
  public ViewMainAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, RelativeLayout rlAlarmEmpty, MaxHeightRecyclerView rvAlarmList,
      TextView tvAddAlarm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = llRoot;
    this.emptyLayout = rlAlarmEmpty;
    this.alarmList = rvAlarmList;
    this.addAlarmText = tvAddAlarm;
  }

  @NonNull
  public static ViewMainAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMainAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewMainAlarmBinding>inflateInternal(inflater, R.layout.view_main_alarm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMainAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMainAlarmBinding>inflateInternal(inflater, R.layout.view_main_alarm, null, false, component);
  }

  public static ViewMainAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMainAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_main_alarm, since that layout id selects
    // the binding that ViewDataBinding.bind creates.
    return (ViewMainAlarmBinding)bind(component, view, R.layout.view_main_alarm);
  }
}
