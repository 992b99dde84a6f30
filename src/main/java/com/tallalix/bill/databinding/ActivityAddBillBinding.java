/*
 * Holds typed references to the views of the activity_add_bill layout (a fragment container, a
 * CommonToolBar and a save TextView) and offers static factories that either inflate that layout
 * or attach to an already inflated view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_add_bill, and both bind overloads end in
 * ViewDataBinding.bind. The one-argument forms fill in DataBindingUtil.getDefaultComponent()
 * before delegating.
 */
package com.tallalix.bill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.tallalix.bill.R;
import com.torlevia.commonlib.view.CommonToolBar;

public abstract class ActivityAddBillBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final CommonToolBar myToolbar;

  @NonNull
  public final TextView save;

  /**
   * Stores the three views exactly as the subclass passes them. The subclass chooses which slot of
   * its bindings array feeds each parameter, so the parameter order here must match that mapping.
   */
  public ActivityAddBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerView, CommonToolBar myToolbar, TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
    this.myToolbar = myToolbar;
    this.save = save;
  }

  @NonNull
  public static ActivityAddBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the root detached, so the caller must attach
    // it, for example through setContentView.
    return (ActivityAddBillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_bill, null, false, component);
  }

  @NonNull
  public static ActivityAddBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddBillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_bill, root, attachToRoot, component);
  }

  public static ActivityAddBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddBillBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_add_bill layout, because the
    // result is cast to this binding type.
    return (ActivityAddBillBinding) ViewDataBinding.bind(component, view, R.layout.activity_add_bill);
  }
}
