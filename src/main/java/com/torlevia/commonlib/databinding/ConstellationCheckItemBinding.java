/*
 * Declares the binding type for the constellation_check_item layout, holding its background view
 * and image view as fields. Its static factories inflate that layout or bind an existing view to
 * it, and the overloads without a component forward to the deprecated ones with DataBindingUtil's
 * default component.
 */
package com.torlevia.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlevia.commonlib.R;

public abstract class ConstellationCheckItemBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView imageView;

  /**
   * Subclasses pass in the two views found in the layout, and the base class receives the
   * remaining arguments.
   */
  public ConstellationCheckItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View background, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = background;
    this.imageView = image;
  }

  @NonNull
  public static ConstellationCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConstellationCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return (ConstellationCheckItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.constellation_check_item, null, false, component);
  }

  @NonNull
  public static ConstellationCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConstellationCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ConstellationCheckItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.constellation_check_item, root, attachToRoot, component);
  }

  public static ConstellationCheckItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConstellationCheckItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view; a view inflated from another layout makes the cast fail.
    return (ConstellationCheckItemBinding)bind(component, view, R.layout.constellation_check_item);
  }
}
