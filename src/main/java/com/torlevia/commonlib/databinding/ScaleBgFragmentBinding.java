/*
 * Gives typed access to two views of the scale_bg_fragment layout: a ConstraintLayout background
 * and a FragmentContainerView. Static factories go through ViewDataBinding.inflateInternal or bind
 * with R.layout.scale_bg_fragment and cast the result. Overloads without a binding component pass
 * DataBindingUtil.getDefaultComponent(). No binding variables are declared.
 */
package com.torlevia.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.torlevia.commonlib.R;

public abstract class ScaleBgFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * The container parameter is stored as fragmentContainer; both fields are final and set only
   * here.
   */
  public ScaleBgFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgLayout, FragmentContainerView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLayout = bgLayout;
    this.fragmentContainer = container;
  }

  /**
   * parent supplies layout parameters, and attachToParent true also adds the inflated root to it.
   */
  @NonNull
  public static ScaleBgFragmentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScaleBgFragmentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ScaleBgFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scale_bg_fragment, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflated with no parent, so the caller must add the root to a hierarchy.
   */
  @NonNull
  public static ScaleBgFragmentBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScaleBgFragmentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ScaleBgFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scale_bg_fragment, null, false, bindingComponent);
  }

  /**
   * The cast assumes the view was inflated from scale_bg_fragment.
   */
  public static ScaleBgFragmentBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScaleBgFragmentBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ScaleBgFragmentBinding)bind(bindingComponent, view, R.layout.scale_bg_fragment);
  }
}
