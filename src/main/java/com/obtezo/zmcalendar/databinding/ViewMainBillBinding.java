/*
 * Holds a typed, non-null reference to each view of the view_main_bill layout and offers static
 * ways to get one. Every inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.view_main_bill. The overloads without a component fill in DataBindingUtil's default,
 * and the two-argument form uses a null parent with no attach. The bind overloads wrap a tree that
 * is already inflated instead of inflating a new one. A concrete subclass finds the views and
 * hands them to the constructor, which stores each one once in a final field.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtezo.zmcalendar.R;

public abstract class ViewMainBillBinding extends ViewDataBinding {
  @NonNull
  public final ImageView billMain;

  @NonNull
  public final LinearLayout bottomLeft;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView month;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final LinearLayout topLeft;

  @NonNull
  public final TextView ys;

  @NonNull
  public final TextView zc;

  /**
   * Parameters come in alphabetical field order, not layout order. Several share a type, such as
   * the three LinearLayouts and three TextViews, so a swapped argument still compiles, and the
   * caller must keep each view in its matching slot.
   */
  public ViewMainBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView billMain, LinearLayout bottomLeft, LinearLayout llRoot, TextView month,
      ConstraintLayout titleLayout, LinearLayout topLeft, TextView ys, TextView zc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billMain = billMain;
    this.bottomLeft = bottomLeft;
    this.llRoot = llRoot;
    this.month = month;
    this.titleLayout = titleLayout;
    this.topLeft = topLeft;
    this.ys = ys;
    this.zc = zc;
  }

  @NonNull
  public static ViewMainBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMainBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. When root is null, nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMainBillBinding>inflateInternal(inflater, R.layout.view_main_bill, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMainBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and carries no parent
    // layout params.
    return ViewDataBinding.<ViewMainBillBinding>inflateInternal(inflater, R.layout.view_main_bill, null, false, component);
  }

  public static ViewMainBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMainBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from view_main_bill. Each shorter bind overload
    // reaches here with the default component.
    return (ViewMainBillBinding)bind(component, view, R.layout.view_main_bill);
  }
}
