/*
 * Provides static factories that inflate or attach the shanyan_demo_dialog_layout resource and
 * return the result typed as this binding. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding directly. The class declares no view fields, so callers reach the views only
 * through the root.
 */
package com.tallalix.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.userinfo.R;

public abstract class ShanyanDemoDialogLayoutBinding extends ViewDataBinding {
  public ShanyanDemoDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is passed straight to the parent, and ShanyanDemoDialogLayoutBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ShanyanDemoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShanyanDemoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShanyanDemoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id fixes which resource is inflated, and the generic argument sets the returned
    // type.
    return ViewDataBinding.<ShanyanDemoDialogLayoutBinding>inflateInternal(inflater, R.layout.shanyan_demo_dialog_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ShanyanDemoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the view comes
    // back detached.
    return ViewDataBinding.<ShanyanDemoDialogLayoutBinding>inflateInternal(inflater, R.layout.shanyan_demo_dialog_layout, null, false, bindingComponent);
  }

  public static ShanyanDemoDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShanyanDemoDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Uses the layout id to create the binding for an already inflated view, then casts the result
    // back to this type.
    return (ShanyanDemoDialogLayoutBinding)bind(bindingComponent, view, R.layout.shanyan_demo_dialog_layout);
  }
}
