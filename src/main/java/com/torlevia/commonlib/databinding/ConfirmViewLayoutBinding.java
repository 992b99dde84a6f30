/*
 * Declares the binding type for the confirm_view_layout layout and gives it static factories that
 * either inflate that layout or bind an existing view to it. The overloads without a component
 * fill in DataBindingUtil's default component and forward to the deprecated overloads, which do
 * the actual work through ViewDataBinding.
 */
package com.torlevia.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlevia.commonlib.R;

public abstract class ConfirmViewLayoutBinding extends ViewDataBinding {
  /**
   * The binding exposes no view fields, so it only forwards its arguments to ViewDataBinding.
   */
  public ConfirmViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ConfirmViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return (ConfirmViewLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.confirm_view_layout, null, false, component);
  }

  @NonNull
  public static ConfirmViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is passed only as a possible parent; the result is added to it only when attachToRoot
    // is true.
    return (ConfirmViewLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.confirm_view_layout, root, attachToRoot, component);
  }

  public static ConfirmViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view; a view from another layout makes the cast fail.
    return (ConfirmViewLayoutBinding)bind(component, view, R.layout.confirm_view_layout);
  }
}
