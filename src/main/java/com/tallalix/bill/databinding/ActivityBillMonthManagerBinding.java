/*
 * Declares the views of the activity_bill_month_manager layout that callers reach directly, as
 * final fields set once in the constructor. It also offers static inflate and bind factories that
 * build the binding for that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those counterparts call
 * ViewDataBinding with this layout's resource id and cast the result back to this type. A concrete
 * subclass finds the views and passes them up through the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.tallalix.bill.R;
import com.torlevia.commonlib.view.CommonToolBar;

public abstract class ActivityBillMonthManagerBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final ImageView filterMain;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView month;

  @NonNull
  public final CommonToolBar toolbar;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final ConstraintLayout topview;

  /**
   * The myToolbar argument is stored as toolbar. _localFieldCount is passed on to the base class,
   * which sizes its table of observed fields from it.
   */
  public ActivityBillMonthManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView container, ImageView filterMain, TextView line, TextView month,
      CommonToolBar myToolbar, TextView textView10, ConstraintLayout topview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.filterMain = filterMain;
    this.line = line;
    this.month = month;
    this.toolbar = myToolbar;
    this.textView10 = textView10;
    this.topview = topview;
  }

  @NonNull
  public static ActivityBillMonthManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillMonthManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached. Layout parameters that depend on
    // a parent are therefore not applied here.
    return ViewDataBinding.<ActivityBillMonthManagerBinding>inflateInternal(inflater, R.layout.activity_bill_month_manager, null, false, component);
  }

  @NonNull
  public static ActivityBillMonthManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillMonthManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null to receive the inflated view.
    return ViewDataBinding.<ActivityBillMonthManagerBinding>inflateInternal(inflater, R.layout.activity_bill_month_manager, root, attachToRoot, component);
  }

  public static ActivityBillMonthManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillMonthManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated activity_bill_month_manager layout. The base bind call
    // looks up that layout id to create the matching binding.
    return (ActivityBillMonthManagerBinding)bind(component, view, R.layout.activity_bill_month_manager);
  }
}
