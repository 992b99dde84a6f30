/*
 * Declares the abstract binding for lunar_view_item_layout, exposing its single TextView, text.
 * Every inflateView overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * bindView ends in ViewDataBinding.bind. The overloads without a component argument fill it from
 * DataBindingUtil.getDefaultComponent.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtezo.zmcalendar.R;

public abstract class LunarViewItemLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView text;

  /**
   * Passes the binding component, the root and the count of observed local fields to
   * ViewDataBinding, then keeps the text view.
   */
  public LunarViewItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static LunarViewItemLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload at the end of the file, so inflation uses no parent and
    // does not attach.
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LunarViewItemLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LunarViewItemLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LunarViewItemLayoutBinding>inflateInternal(inflater, R.layout.lunar_view_item_layout, root, attachToRoot, component);
  }

  public static LunarViewItemLayoutBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LunarViewItemLayoutBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from lunar_view_item_layout, the layout id handed to
    // bind.
    return (LunarViewItemLayoutBinding)bind(component, view, R.layout.lunar_view_item_layout);
  }

  @Deprecated
  @NonNull
  public static LunarViewItemLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LunarViewItemLayoutBinding>inflateInternal(inflater, R.layout.lunar_view_item_layout, null, false, component);
  }
}
