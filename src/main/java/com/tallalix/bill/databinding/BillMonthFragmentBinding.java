/*
 * Declares the binding for the bill_month_fragment layout, which exposes no view fields and no
 * variables. Apart from passing construction through to ViewDataBinding, it only offers static
 * factories. The inflate overloads call ViewDataBinding.inflateInternal and the bind overloads
 * call ViewDataBinding.bind, each with R.layout.bill_month_fragment. The overloads that take no
 * component supply DataBindingUtil.getDefaultComponent().
 */
package com.tallalix.bill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.bill.R;

public abstract class BillMonthFragmentBinding extends ViewDataBinding {
  public BillMonthFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BillMonthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillMonthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not added to any view group.
    return ViewDataBinding.<BillMonthFragmentBinding>inflateInternal(inflater, R.layout.bill_month_fragment, null, false, component);
  }

  @NonNull
  public static BillMonthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillMonthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater use the parent for layout parameters; attachToRoot decides
    // whether the view is also added to it.
    return ViewDataBinding.<BillMonthFragmentBinding>inflateInternal(inflater, R.layout.bill_month_fragment, root, attachToRoot, component);
  }

  public static BillMonthFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillMonthFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when the view's layout maps to this binding type.
    return (BillMonthFragmentBinding)ViewDataBinding.bind(component, view, com.tallalix.bill.R.layout.bill_month_fragment);
  }
}
