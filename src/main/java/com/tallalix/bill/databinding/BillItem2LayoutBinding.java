/*
 * Gives typed access to the container and title of bill_item_2_layout and holds the
 * BillItemViewModel that drives them. The inflate and bind overloads all resolve to the base
 * helpers with R.layout.bill_item_2_layout, and the shorter forms add DataBindingUtil's default
 * component. Callers set the model through the abstract setViewModel, whose implementation records
 * it and schedules a rebind; getViewModel returns the stored field.
 */
package com.tallalix.bill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.bill.R;
import com.tallalix.bill.viewModel.BillItemViewModel;

public abstract class BillItem2LayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  /**
   * Holds the value passed to setViewModel and may be null, in which case the bound title receives
   * null text on the next pass.
   */
  @Bindable
  public BillItemViewModel mViewModel;

  public BillItem2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind rather than updating views
   * directly, so the title only changes on the next binding pass.
   */
  public abstract void setViewModel(@Nullable BillItemViewModel viewModel);

  @Nullable
  public BillItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BillItem2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BillItem2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillItem2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillItem2LayoutBinding>inflateInternal(inflater, R.layout.bill_item_2_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BillItem2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BillItem2LayoutBinding>inflateInternal(inflater, R.layout.bill_item_2_layout, null, false, component);
  }

  public static BillItem2LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillItem2LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BillItem2LayoutBinding)bind(component, view, R.layout.bill_item_2_layout);
  }
}
