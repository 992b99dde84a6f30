/*
 * Gives typed access to the eight views of list_recycle_item_layout and to the
 * ListRecycleViewModel they display. The subclass's constructor passes each view in from the
 * bindings array it builds. Its executeBindings fills the time, month-day and content texts from
 * the model. Each static inflate and bind overload calls the library's inflateInternal or bind
 * with this layout id and casts the result; the ones without a component argument use the default
 * component.
 */
package com.tallalix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.schedule.R;
import com.tallalix.schedule.viewmodel.ListRecycleViewModel;

public abstract class ListRecycleItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout consLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView monthDayText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ConstraintLayout timeConLayout;

  @NonNull
  public final TextView yearMonthText;

  /**
   * Set through setViewmodel. The subclass reads it at each rebind but does not observe it, so
   * changes inside the model appear only after setViewmodel or invalidateAll runs.
   */
  @Bindable
  public ListRecycleViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * ListRecycleItemLayoutBindingImpl passes 0.
   */
  public ListRecycleItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, ConstraintLayout consLayout, TextView contentText,
      ConstraintLayout itemLayout, TextView monthDayText, TextView timeText,
      ConstraintLayout timeConLayout, TextView yearMonthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.consLayout = consLayout;
    this.contentText = contentText;
    this.itemLayout = itemLayout;
    this.monthDayText = monthDayText;
    this.timeText = timeText;
    this.timeConLayout = timeConLayout;
    this.yearMonthText = yearMonthText;
  }

  /**
   * ListRecycleItemLayoutBindingImpl implements this to store the model, set its dirty bit and
   * schedule a rebind.
   */
  public abstract void setViewmodel(@Nullable ListRecycleViewModel viewmodel);

  @Nullable
  public ListRecycleViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ListRecycleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRecycleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ListRecycleItemLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.list_recycle_item_layout, null, false, _bindingComponent);
  }

  @NonNull
  public static ListRecycleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRecycleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ListRecycleItemLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.list_recycle_item_layout, root, attachToRoot, _bindingComponent);
  }

  /**
   * Wraps a view of this layout that is already inflated, using the default component.
   */
  public static ListRecycleItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListRecycleItemLayoutBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ListRecycleItemLayoutBinding) ViewDataBinding.bind(_bindingComponent, view,
        R.layout.list_recycle_item_layout);
  }
}
