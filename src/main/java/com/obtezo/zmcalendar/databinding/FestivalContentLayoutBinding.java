/*
 * Declares the typed view fields of the festival content layout (an image, a constraint container
 * and two text views) and the static ways to get a binding for it. Each inflate variant ends in
 * inflateInternal with festival_content_layout and uses the default component when none is given.
 * bindView wraps an existing view tree through bind with the same layout id. Either way, callers
 * get fields filled by the concrete subclass.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtezo.zmcalendar.R;

public abstract class FestivalContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonView;

  @NonNull
  public final ConstraintLayout conLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView title;

  /**
   * The views arrive already found in the tree, and conlayout is stored as conLayout.
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  public FestivalContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonView, ConstraintLayout conlayout, TextView textView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonView = buttonView;
    this.conLayout = conlayout;
    this.textView = textView;
    this.title = title;
  }

  @NonNull
  public static FestivalContentLayoutBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached to any container.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FestivalContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be the container that receives the new tree.
    return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FestivalContentLayoutBinding inflateLayoutWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FestivalContentLayoutBinding>inflateInternal(inflater, R.layout.festival_content_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FestivalContentLayoutBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FestivalContentLayoutBinding>inflateInternal(inflater, R.layout.festival_content_layout, null, false, component);
  }

  public static FestivalContentLayoutBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FestivalContentLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when bind returns a binding for festival_content_layout, so the view
    // must come from that layout.
    return (FestivalContentLayoutBinding)bind(component, view, R.layout.festival_content_layout);
  }
}
