/*
 * Holds typed references to the views of the activity_bill_edit layout (a fragment container, a
 * CommonToolBar and a save TextView) and offers static factories that inflate that layout or
 * attach to an existing view. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_bill_edit, and both bind overloads end in ViewDataBinding.bind. The
 * one-argument forms fill in DataBindingUtil.getDefaultComponent() before delegating.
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

public abstract class ActivityBillEditBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final CommonToolBar myToolbar;

  @NonNull
  public final TextView save;

  /**
   * Stores the three views as the subclass passes them. The subclass takes them from binding slots
   * 3, 1 and 2, so parameter order and those indexes must change together.
   */
  public ActivityBillEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerView, CommonToolBar myToolbar, TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
    this.myToolbar = myToolbar;
    this.save = save;
  }

  @NonNull
  public static ActivityBillEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false produces a detached root that the caller must attach.
    return (ActivityBillEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bill_edit, null, false, component);
  }

  @NonNull
  public static ActivityBillEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the tree is added to root. Otherwise root only
    // supplies layout parameters.
    return (ActivityBillEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bill_edit, root, attachToRoot, component);
  }

  public static ActivityBillEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_bill_edit layout, because the
    // result is cast to this type.
    return (ActivityBillEditBinding) ViewDataBinding.bind(component, view, R.layout.activity_bill_edit);
  }
}
