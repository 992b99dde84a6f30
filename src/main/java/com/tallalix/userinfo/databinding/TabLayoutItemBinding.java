/*
 * Wraps the tab_layout_item layout, whose single referenced view is a TextView exposed as tabText.
 * Static factories inflate or bind that layout. The short overloads fill in DataBindingUtil's
 * default component, and the deprecated ones call ViewDataBinding with the layout id.
 */
package com.tallalix.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.userinfo.R;

public abstract class TabLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tabText;

  /**
   * Stores the one TextView given by TabLayoutItemBindingImpl, which passes slot 0, the root.
   */
  public TabLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabText = textView;
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root. The generic argument sets the
    // returned type.
    return ViewDataBinding.<TabLayoutItemBinding>inflateInternal(inflater, R.layout.tab_layout_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<TabLayoutItemBinding>inflateInternal(inflater, R.layout.tab_layout_item, null, false, bindingComponent);
  }

  public static TabLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabLayoutItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects which binding is built for the view, and the result is cast back to
    // this type.
    return (TabLayoutItemBinding)bind(bindingComponent, view, R.layout.tab_layout_item);
  }
}
