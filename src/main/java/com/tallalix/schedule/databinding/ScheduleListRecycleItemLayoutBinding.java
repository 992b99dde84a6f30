/*
 * Abstract binding type for the schedule list item layout. It holds final references to eight
 * views and offers static factories that inflate the layout or bind an existing view. The
 * factories without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one, and those hand off to ViewDataBinding to build the binding for
 * R.layout.schedule_list_recycle_item_layout.
 */
package com.tallalix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.schedule.R;

public abstract class ScheduleListRecycleItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View bottomLine;
    @NonNull
    public final ConstraintLayout consLayout;
    @NonNull
    public final TextView content;
    @NonNull
    public final ConstraintLayout item;
    @NonNull
    public final TextView monthDay;
    @NonNull
    public final TextView time;
    @NonNull
    public final ConstraintLayout timecon;
    @NonNull
    public final TextView yearMonth;

  /**
   * The constructor only stores the views it receives. The subclass finds them in the inflated
   * tree and passes them in, together with its count of observed fields.
   */
  public ScheduleListRecycleItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View bottomline, ConstraintLayout conslay, TextView content, ConstraintLayout item
      , TextView monthDay, TextView time, ConstraintLayout timecon, TextView yearMonth
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomline;
    this.consLayout = conslay;
    this.content = content;
    this.item = item;
    this.monthDay = monthDay;
    this.time = time;
    this.timecon = timecon;
    this.yearMonth = yearMonth;
  }

  @NonNull
  public static ScheduleListRecycleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleListRecycleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScheduleListRecycleItemLayoutBinding>inflateInternal(inflater, R.layout.schedule_list_recycle_item_layout, null, false, component);
  }

  @NonNull
  public static ScheduleListRecycleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleListRecycleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleListRecycleItemLayoutBinding>inflateInternal(inflater, R.layout.schedule_list_recycle_item_layout, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ScheduleListRecycleItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleListRecycleItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses the binding type that ViewDataBinding.bind builds, and the cast relies
    // on it being this one.
    return (ScheduleListRecycleItemLayoutBinding) ViewDataBinding.bind(component, view, R.layout.schedule_list_recycle_item_layout);
  }
}
