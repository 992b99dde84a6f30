/*
 * Exposes the two text views of festival_jj_layout as primaryText and secondaryText and offers
 * static inflate and bind entry points. The shorter inflate forms fill in DataBindingUtil's
 * default component and fall through to the deprecated variants, which call inflateInternal with
 * this layout's id. bindView goes through bind in the same way and casts the result.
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

public abstract class FestivalJjLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * textView1 becomes primaryText and textView2 becomes secondaryText. The subclass passes them in
   * that order from slots 1 and 2.
   */
  public FestivalJjLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = textView1;
    this.secondaryText = textView2;
  }

  @NonNull
  public static FestivalJjLayoutBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FestivalJjLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FestivalJjLayoutBinding inflateLayoutWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FestivalJjLayoutBinding>inflateInternal(inflater, R.layout.festival_jj_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FestivalJjLayoutBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the new tree detached, so the caller has to add getRoot() to a
    // parent.
    return ViewDataBinding.<FestivalJjLayoutBinding>inflateInternal(inflater, R.layout.festival_jj_layout, null, false, component);
  }

  public static FestivalJjLayoutBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FestivalJjLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when bind returns a binding for festival_jj_layout.
    return (FestivalJjLayoutBinding)bind(component, view, R.layout.festival_jj_layout);
  }
}
