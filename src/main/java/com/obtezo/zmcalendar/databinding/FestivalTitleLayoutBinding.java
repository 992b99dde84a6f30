/*
 * Declares the festival title layout's two text views and its divider view, together with static
 * inflate and bind helpers. Inflation without a component uses DataBindingUtil's default and
 * reaches inflateInternal with festival_title_layout. bindView casts what bind returns for an
 * existing tree. The concrete subclass supplies the found views through the constructor.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtezo.zmcalendar.R;

public abstract class FestivalTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * The divider comes last in the parameters, after both texts, so callers must pass the views in
   * this order.
   */
  public FestivalTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, TextView textView2, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = textView1;
    this.secondaryText = textView2;
    this.divider = view;
  }

  @NonNull
  public static FestivalTitleLayoutBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FestivalTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is still passed on to the inflater.
    return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FestivalTitleLayoutBinding inflateLayoutWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FestivalTitleLayoutBinding>inflateInternal(inflater, R.layout.festival_title_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FestivalTitleLayoutBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attaching, so the caller must place the returned root itself.
    return ViewDataBinding.<FestivalTitleLayoutBinding>inflateInternal(inflater, R.layout.festival_title_layout, null, false, component);
  }

  public static FestivalTitleLayoutBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FestivalTitleLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view tree was inflated from festival_title_layout.
    return (FestivalTitleLayoutBinding)bind(component, view, R.layout.festival_title_layout);
  }
}
