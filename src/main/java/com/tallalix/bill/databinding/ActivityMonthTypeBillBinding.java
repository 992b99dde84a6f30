/*
 * Gives typed access to the toolbar and RecyclerView of the activity_month_type_bill layout and is
 * where that binding is created. Every inflate overload ends in inflateInternal with
 * R.layout.activity_month_type_bill, and every bind overload ends in the base bind with the same
 * layout id, so the library picks the concrete class for that layout. The shorter forms only add
 * DataBindingUtil's default component. The constructor just stores the two views, which the
 * subclass takes from its mapped bindings array.
 */
package com.tallalix.bill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalix.bill.R;
import com.torlevia.commonlib.view.CommonToolBar;

public abstract class ActivityMonthTypeBillBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolBar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable slots the base tracks; the subclass passes 0
   * because this layout observes nothing.
   */
  public ActivityMonthTypeBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolBar toolbar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityMonthTypeBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMonthTypeBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonthTypeBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMonthTypeBillBinding>inflateInternal(inflater, R.layout.activity_month_type_bill, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMonthTypeBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached and its
    // layout params are not resolved against any container.
    return ViewDataBinding.<ActivityMonthTypeBillBinding>inflateInternal(inflater, R.layout.activity_month_type_bill, null, false, component);
  }

  public static ActivityMonthTypeBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonthTypeBillBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMonthTypeBillBinding)bind(component, view, R.layout.activity_month_type_bill);
  }
}
