/*
 * Holds typed references to the views of the activity_bill_detail layout (delete and edit image
 * views, a fragment container and a CommonToolBar) and offers static factories that inflate that
 * layout or bind an existing view. The inflate overloads route to ViewDataBinding.inflateInternal
 * with R.layout.activity_bill_detail. The bind overloads route to ViewDataBinding.bind, and the
 * short forms supply DataBindingUtil.getDefaultComponent(). The constructor takes parameters named
 * delete and edit but stores them as deleteButton and editButton.
 */
package com.tallalix.bill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.tallalix.bill.R;
import com.torlevia.commonlib.view.CommonToolBar;

public abstract class ActivityBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final CommonToolBar myToolbar;

  /**
   * Parameter order is delete, edit, container, toolbar, and the subclass passes its binding slots
   * 3, 2, 4 and 1 in that order. Reordering the parameters here requires the same change at that
   * call site, since both image views share a type and a swap would still compile.
   */
  public ActivityBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, ImageView edit, FragmentContainerView fragmentContainerView,
      CommonToolBar myToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = delete;
    this.editButton = edit;
    this.fragmentContainerView = fragmentContainerView;
    this.myToolbar = myToolbar;
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the root detached, and the caller is
    // responsible for attaching it.
    return (ActivityBillDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bill_detail, null, false, component);
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root. Otherwise
    // root only supplies layout parameters.
    return (ActivityBillDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bill_detail, root, attachToRoot, component);
  }

  public static ActivityBillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_bill_detail layout, because the
    // result is cast to this type.
    return (ActivityBillDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_bill_detail);
  }
}
