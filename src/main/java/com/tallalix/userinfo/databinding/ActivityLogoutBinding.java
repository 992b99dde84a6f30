/*
 * Base binding for the logout layout: it holds typed references to eight of its views and offers
 * static factories that inflate R.layout.activity_logout or bind an already inflated view. Each
 * factory overload ends in inflateInternal or the base bind, using the default binding component
 * when none is passed, and casts the result to this type.
 */
package com.tallalix.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.userinfo.R;
import com.torlevia.commonlib.view.CommonToolBar;

public abstract class ActivityLogoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView logoutCancel;

  @NonNull
  public final TextView logoutContinue;

  @NonNull
  public final CommonToolBar myToolbar;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvTip;

  /**
   * The view arguments arrive already cast from the binding slots resolved by the subclass;
   * _localFieldCount is the number of observed fields, which the shown subclass passes as 0.
   */
  public ActivityLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout framelayout, ImageView ivBg, TextView logoutCancel, TextView logoutContinue,
      CommonToolBar myToolbar, RelativeLayout rlRoot, TextView text1, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = framelayout;
    this.ivBg = ivBg;
    this.logoutCancel = logoutCancel;
    this.logoutContinue = logoutContinue;
    this.myToolbar = myToolbar;
    this.rlRoot = rlRoot;
    this.text1 = text1;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the layout is inflated with no parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies the parent whose layout parameters the inflated view gets;
    // attachToRoot decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoutBinding>inflateInternal(inflater, R.layout.activity_logout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoutBinding>inflateInternal(inflater, R.layout.activity_logout, null, false, component);
  }

  public static ActivityLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_logout, the layout id passed so the
    // library can pick the matching binding.
    return (ActivityLogoutBinding)bind(component, view, R.layout.activity_logout);
  }
}
