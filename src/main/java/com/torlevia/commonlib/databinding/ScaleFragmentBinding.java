/*
 * Abstract binding for the scale_fragment layout that exposes a ConstraintLayout, a
 * FragmentContainerView and a ViewPager2 as final fields. The static factories either inflate
 * scale_fragment or bind a view already inflated from it. Each one ends in
 * ViewDataBinding.inflateInternal or bind and uses the default DataBindingComponent unless one is
 * passed. The object returned is a concrete subclass such as ScaleFragmentBindingImpl.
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

public abstract class ScaleFragmentBinding extends ViewDataBinding {

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bgLayout;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView bottom;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewpager;

  /**
   * Subclasses pass in the views they found; _localFieldCount is the number of observable fields
   * the subclass watches.
   */
  public ScaleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout bgLayout,
      androidx.fragment.app.FragmentContainerView bottom,
      androidx.viewpager2.widget.ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLayout = bgLayout;
    this.bottom = bottom;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ScaleFragmentBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScaleFragmentBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScaleFragmentBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ScaleFragmentBinding>inflateInternal(
    inflater, R.layout.scale_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScaleFragmentBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScaleFragmentBinding>inflateInternal(
    inflater, R.layout.scale_fragment, null, false, component);
  }

  public static ScaleFragmentBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScaleFragmentBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated scale_fragment layout for the cast to this type to
    // hold.
    return (ScaleFragmentBinding)bind(component, view, R.layout.scale_fragment);
  }

}
