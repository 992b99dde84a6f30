/*
 * Abstract data-binding base for the view_main_ad_card layout, exposing the root LinearLayout and
 * the FrameLayout with id adContainer. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads go through
 * ViewDataBinding.bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). ViewMainAdCardBindingImpl fills both fields through the
 * constructor.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtezo.zmcalendar.R;

public abstract class ViewMainAdCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * _localFieldCount is handed on to ViewDataBinding. ViewMainAdCardBindingImpl passes 0, and its
   * onFieldChange always returns false.
   */
  public ViewMainAdCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.rootLayout = llRoot;
  }

  @NonNull
  public static ViewMainAdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload with a null parent and no attaching, so the caller must add
    // the returned root to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMainAdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainAdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for it. With
    // attachToRoot true, the result is added to root.
    return ViewDataBinding.<ViewMainAdCardBinding>inflateInternal(inflater, R.layout.view_main_ad_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMainAdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMainAdCardBinding>inflateInternal(inflater, R.layout.view_main_ad_card, null, false, component);
  }

  public static ViewMainAdCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMainAdCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from view_main_ad_card. The layout id given here decides
    // which binding ViewDataBinding.bind builds.
    return (ViewMainAdCardBinding)bind(component, view, R.layout.view_main_ad_card);
  }
}
