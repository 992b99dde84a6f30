/*
 * Declares the binding for the bill_item_type_layout layout. It keeps final references to the
 * layout's image view, its constraint layout and its text view, plus a bindable
 * BillTypeItemViewModel that a subclass fills through setViewModel. Every static inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.bill_item_type_layout, and every bind
 * overload ends in ViewDataBinding.bind with the same id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.tallalix.bill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.bill.R;
import com.tallalix.bill.viewModel.BillTypeItemViewModel;

public abstract class BillItemTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout imgLayout;

  @NonNull
  public final TextView textView;

  /**
   * Holds the last model passed to setViewModel and stays null until then; getViewModel only reads
   * it back.
   */
  @Bindable
  public BillTypeItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete binding tracks;
   * the three views arrive already looked up by the caller.
   */
  public BillItemTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout imgLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imgLayout = imgLayout;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable BillTypeItemViewModel viewModel);

  @Nullable
  public BillTypeItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BillItemTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillItemTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the caller gets a root view that is not added to
    // any view group.
    return ViewDataBinding.<BillItemTypeLayoutBinding>inflateInternal(inflater, R.layout.bill_item_type_layout, null, false, component);
  }

  @NonNull
  public static BillItemTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillItemTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillItemTypeLayoutBinding>inflateInternal(inflater, R.layout.bill_item_type_layout, root, attachToRoot, component);
  }

  public static BillItemTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillItemTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when the view's layout maps to this binding type.
    return (BillItemTypeLayoutBinding)ViewDataBinding.bind(component, view, com.tallalix.bill.R.layout.bill_item_type_layout);
  }
}
