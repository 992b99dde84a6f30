/*
 * Holds typed references to six views of the shanyan_demo_other_login_dialog_item layout and
 * offers static factories that inflate or bind that layout as this type. The constructor only
 * stores the views it is given, so the argument order decides which field gets which view.
 * ShanyanDemoOtherLoginDialogItemBindingImpl supplies those views from its mapped bindings array.
 * The overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated ones that take one.
 */
package com.tallalix.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.userinfo.R;

public abstract class ShanyanDemoOtherLoginDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogLinearLayout;

  @NonNull
  public final ImageView dialogQqIcon;

  @NonNull
  public final RelativeLayout dialogRelativeLayout;

  @NonNull
  public final TextView dialogTitleText;

  @NonNull
  public final ImageView dialogWeiboIcon;

  @NonNull
  public final ImageView dialogWeixinIcon;

  /**
   * The three ImageView parameters map by position: imageView to dialogQqIcon, imageView2 to
   * dialogWeiboIcon and imageView3 to dialogWeixinIcon. Swapping the arguments would attach the
   * wrong icon to each field without any error.
   */
  public ShanyanDemoOtherLoginDialogItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, ImageView imageView,
      RelativeLayout relativeLayout, TextView textView, ImageView imageView2, ImageView imageView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLinearLayout = linearLayout;
    this.dialogQqIcon = imageView;
    this.dialogRelativeLayout = relativeLayout;
    this.dialogTitleText = textView;
    this.dialogWeiboIcon = imageView2;
    this.dialogWeixinIcon = imageView3;
  }

  @NonNull
  public static ShanyanDemoOtherLoginDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShanyanDemoOtherLoginDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShanyanDemoOtherLoginDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated layout is added to root. Either way, the returned
    // binding wraps the inflated layout.
    return ViewDataBinding.<ShanyanDemoOtherLoginDialogItemBinding>inflateInternal(inflater, R.layout.shanyan_demo_other_login_dialog_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ShanyanDemoOtherLoginDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<ShanyanDemoOtherLoginDialogItemBinding>inflateInternal(inflater, R.layout.shanyan_demo_other_login_dialog_item, null, false, bindingComponent);
  }

  public static ShanyanDemoOtherLoginDialogItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShanyanDemoOtherLoginDialogItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding ViewDataBinding builds for the view, and the result is
    // cast back to this type.
    return (ShanyanDemoOtherLoginDialogItemBinding)bind(bindingComponent, view, R.layout.shanyan_demo_other_login_dialog_item);
  }
}
