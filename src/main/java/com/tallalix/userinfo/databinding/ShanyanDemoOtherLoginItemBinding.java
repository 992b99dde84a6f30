/*
 * Holds typed references to a RelativeLayout and a title TextView from the
 * shanyan_demo_other_login_item layout, and offers static factories that inflate or bind that
 * layout as this type. The overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated overloads, which call ViewDataBinding directly.
 * ShanyanDemoOtherLoginItemBindingImpl supplies the two views from its mapped bindings array.
 */
package com.tallalix.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.userinfo.R;

public abstract class ShanyanDemoOtherLoginItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the two views by position: the RelativeLayout becomes relativeLayout and the TextView
   * becomes titleText.
   */
  public ShanyanDemoOtherLoginItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout relativeLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
    this.titleText = textView;
  }

  @NonNull
  public static ShanyanDemoOtherLoginItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShanyanDemoOtherLoginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShanyanDemoOtherLoginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id fixes which resource is inflated, and the generic argument sets the returned
    // type.
    return ViewDataBinding.<ShanyanDemoOtherLoginItemBinding>inflateInternal(inflater, R.layout.shanyan_demo_other_login_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ShanyanDemoOtherLoginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<ShanyanDemoOtherLoginItemBinding>inflateInternal(inflater, R.layout.shanyan_demo_other_login_item, null, false, bindingComponent);
  }

  public static ShanyanDemoOtherLoginItemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShanyanDemoOtherLoginItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding is built for the view, and the result is cast back to
    // this type.
    return (ShanyanDemoOtherLoginItemBinding)bind(bindingComponent, view, R.layout.shanyan_demo_other_login_item);
  }
}
