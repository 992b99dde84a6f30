/*
 * Binding for the empty_page_layout resource, holding its image and its text view. The factories
 * inflate or attach to that layout through ViewDataBinding, which creates the concrete binding.
 * That binding passes both views to the constructor here to be stored.
 */
package com.tallalix.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.userinfo.R;

public abstract class EmptyPageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final TextView emptyTextView;

  /**
   * emptyImage and emptyTv arrive in this fixed order and become emptyImageView and emptyTextView.
   */
  public EmptyPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, TextView emptyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImageView = emptyImage;
    this.emptyTextView = emptyTv;
  }

  @NonNull
  public static EmptyPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on inflateInternal returning the binding registered for
    // R.layout.empty_page_layout.
    return (EmptyPageLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.empty_page_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EmptyPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EmptyPageLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.empty_page_layout, null, false, component);
  }

  public static EmptyPageLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an inflated empty_page_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyPageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmptyPageLayoutBinding)bind(component, view, R.layout.empty_page_layout);
  }
}
