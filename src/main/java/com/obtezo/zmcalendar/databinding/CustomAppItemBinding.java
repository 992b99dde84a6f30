/*
 * Defines the abstract data-binding type for R.layout.custom_app_item, with a delete icon, an icon
 * and a text view. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the matching deprecated overload. That
 * overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The
 * data binding library picks the concrete class from that id, and the cast relies on it extending
 * this type.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtezo.zmcalendar.R;

public abstract class CustomAppItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvText;

  public CustomAppItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivIcon, TextView tvText) {
    // _localFieldCount is the number of observable fields the subclass watches.
    // CustomAppItemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @NonNull
  public static CustomAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which the single-argument inflate also uses.
    return (CustomAppItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_app_item, null, false, component);
  }

  @NonNull
  public static CustomAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library does the inflation and, when attachToRoot is true, adds the inflated layout to
    // root.
    return (CustomAppItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_app_item, root, attachToRoot, component);
  }

  public static CustomAppItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomAppItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from custom_app_item inflated for data binding. The layout id tells the
    // library which concrete binding to build or return.
    return (CustomAppItemBinding) ViewDataBinding.bind(component, view, R.layout.custom_app_item);
  }
}
