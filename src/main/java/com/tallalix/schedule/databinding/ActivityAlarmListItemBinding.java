/*
 * Binding for activity_alarm_list_item. It exposes an image, a line view and a text view as typed
 * fields, plus a bindable AlarmListItemNewViewModel, the same model type that
 * activity_alarm_list_item1 uses. Every static inflate and bind overload routes through
 * ViewDataBinding with R.layout.activity_alarm_list_item. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). Storing the model and scheduling a rebind
 * are left to the subclass's setViewModel.
 */
package com.tallalix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.schedule.R;
import com.tallalix.schedule.viewmodel.AlarmListItemNewViewModel;

public abstract class ActivityAlarmListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView textView;

  /**
   * Returned by getViewModel. It should be changed through setViewModel, so the change is paired
   * with a rebind.
   */
  @Bindable
  public AlarmListItemNewViewModel mViewModel;

  /**
   * Each view comes already resolved from the layout and is stored unchanged. _localFieldCount
   * goes to ViewDataBinding.
   */
  public ActivityAlarmListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, View lineView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.lineView = lineView;
    this.textView = textView;
  }

  /**
   * Null is accepted here.
   */
  public abstract void setViewModel(@Nullable AlarmListItemNewViewModel viewModel);

  @Nullable
  public AlarmListItemNewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the row
   * itself.
   */
  @NonNull
  public static ActivityAlarmListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlarmListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmListItemBinding>inflateInternal(inflater, R.layout.activity_alarm_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlarmListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlarmListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmListItemBinding>inflateInternal(inflater, R.layout.activity_alarm_list_item, null, false, component);
  }

  /**
   * Wraps an existing view, which must have been inflated from activity_alarm_list_item.
   */
  public static ActivityAlarmListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlarmListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlarmListItemBinding)bind(component, view, R.layout.activity_alarm_list_item);
  }
}
