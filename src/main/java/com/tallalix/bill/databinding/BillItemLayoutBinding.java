/*
 * Gives typed access to the icon, divider, type-name, note and amount views of bill_item_layout,
 * and to the LinearLayout the subclass takes from its id-mapped slot. It also holds the
 * BillItemViewModel whose LiveData fields feed those views. All inflate and bind overloads go
 * through the base helpers with R.layout.bill_item_layout, adding DataBindingUtil's default
 * component where none is given. setViewModel is left to the subclass, which records the model and
 * schedules a rebind.
 */
package com.tallalix.bill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.bill.R;
import com.tallalix.bill.viewModel.BillItemViewModel;

public abstract class BillItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView typeNameView;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final TextView numView;

  /**
   * Set through setViewModel and read by the subclass at each binding pass. When it is null, every
   * text view gets null text, and the icon, background and visibility values become 0 (0 being
   * View.VISIBLE).
   */
  @Bindable
  public BillItemViewModel mViewModel;

  /**
   * The six views arrive in the order the subclass pulls them from its bindings array; its
   * _localFieldCount is 7, one slot per observed LiveData.
   */
  public BillItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView image, View divider, TextView typeNameView,
      TextView noteView, TextView numView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.divider = divider;
    this.typeNameView = typeNameView;
    this.noteView = noteView;
    this.numView = numView;
  }

  public abstract void setViewModel(@Nullable BillItemViewModel viewModel);

  @Nullable
  public BillItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BillItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BillItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillItemLayoutBinding>inflateInternal(inflater, R.layout.bill_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BillItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BillItemLayoutBinding>inflateInternal(inflater, R.layout.bill_item_layout, null, false, component);
  }

  public static BillItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BillItemLayoutBinding)bind(component, view, R.layout.bill_item_layout);
  }
}
