/*
 * Declares the binding for the bill_month_set layout. It exposes the layout's amount EditText, an
 * image view, a title TextView, a top ConstraintLayout and a BottomCommonBinding for the included
 * bottom_common layout. The static inflate and bind overloads all delegate to ViewDataBinding with
 * R.layout.bill_month_set, filling in DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.tallalix.bill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.bill.R;
import com.torlevia.commonlib.databinding.BottomCommonBinding;

public abstract class BillMonthSetBinding extends ViewDataBinding {
  @NonNull
  public final EditText amount;

  /**
   * This is a child binding rather than a view, and its root lies inside this layout. The concrete
   * subclass forwards invalidation, pending checks, the lifecycle owner and execution to it.
   */
  @NonNull
  public final BottomCommonBinding bottomCommon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topView;

  /**
   * The parameter topview is stored in the field topView; the other views map to fields of the
   * same name.
   */
  public BillMonthSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amount, BottomCommonBinding bottomCommon, ImageView imageView, TextView title,
      ConstraintLayout topview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.bottomCommon = bottomCommon;
    this.imageView = imageView;
    this.title = title;
    this.topView = topview;
  }

  @NonNull
  public static BillMonthSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillMonthSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller gets a root that is not attached to anything.
    return ViewDataBinding.<BillMonthSetBinding>inflateInternal(inflater, R.layout.bill_month_set, null, false, component);
  }

  @NonNull
  public static BillMonthSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillMonthSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillMonthSetBinding>inflateInternal(inflater, R.layout.bill_month_set, root, attachToRoot, component);
  }

  public static BillMonthSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillMonthSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when the view's layout maps to this binding type.
    return (BillMonthSetBinding)ViewDataBinding.bind(component, view, com.tallalix.bill.R.layout.bill_month_set);
  }
}
