/*
 * Provides the typed handles for three image views and the static entry points for the
 * manager_bottom_fragment layout. It also declares two bindable variables, a
 * ScaleCommonActivityViewModel and an OverlayController, each with an abstract setter for a
 * subclass to implement and a plain getter. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload reaches
 * ViewDataBinding.bind with it. The forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.torlevia.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import overlay.OverlayController;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.scale.viewmodel.ScaleCommonActivityViewModel;

public abstract class ManagerBottomFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  /**
   * Exposed through a plain getter; changes should go through setViewModel so the subclass can
   * mark the binding dirty.
   */
  @Bindable
  public ScaleCommonActivityViewModel viewModel;

  /**
   * Second, independent bindable variable; the getter returns the field as stored, null until a
   * setter runs.
   */
  @Bindable
  public OverlayController managerState;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which sizes its per-field observer
   * slots from it.
   */
  public ManagerBottomFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }

  public abstract void setViewModel(@Nullable ScaleCommonActivityViewModel viewModel);

  @Nullable
  public ScaleCommonActivityViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract, so how a new OverlayController reaches the image views is decided by the concrete
   * subclass.
   */
  public abstract void setManagerState(@Nullable OverlayController managerState);

  @Nullable
  public OverlayController getManagerState() {
    return managerState;
  }

  @NonNull
  public static ManagerBottomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ManagerBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManagerBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // added to it.
    return ViewDataBinding.<ManagerBottomFragmentBinding>inflateInternal(inflater, R.layout.manager_bottom_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ManagerBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ManagerBottomFragmentBinding>inflateInternal(inflater, R.layout.manager_bottom_fragment, null, false, component);
  }

  public static ManagerBottomFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManagerBottomFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a manager_bottom_fragment inflation.
    return (ManagerBottomFragmentBinding)bind(component, view, R.layout.manager_bottom_fragment);
  }
}
