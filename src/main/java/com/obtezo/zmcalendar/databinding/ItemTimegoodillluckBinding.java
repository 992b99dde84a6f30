/*
 * Declares the data-binding holder for item_timegoodillluck, exposing the zy_tv_timegoodillluck
 * TextView. Every inflate overload goes through ViewDataBinding.inflateInternal with that layout
 * ID, and bind goes through ViewDataBinding.bind. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemTimegoodillluckBinding extends ViewDataBinding {
  @NonNull
  public final TextView zyTimegoodillluckText;

  /**
   * _localFieldCount is handed straight to ViewDataBinding; ItemTimegoodillluckBindingImpl passes
   * 0, so no observable fields are tracked.
   */
  public ItemTimegoodillluckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView zyTvTimegoodillluck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zyTimegoodillluckText = zyTvTimegoodillluck;
  }

  @NonNull
  public static ItemTimegoodillluckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTimegoodillluckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimegoodillluckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemTimegoodillluckBinding>inflateInternal(inflater, R.layout.item_timegoodillluck, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemTimegoodillluckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unlike the three-argument overload, this one never has a parent, so the root gets no parent
    // layout params and is not attached.
    return ViewDataBinding.<ItemTimegoodillluckBinding>inflateInternal(inflater, R.layout.item_timegoodillluck, null, false, component);
  }

  public static ItemTimegoodillluckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimegoodillluckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_timegoodillluck; the layout ID tells
    // ViewDataBinding which binding class to build.
    return (ItemTimegoodillluckBinding)bind(component, view, R.layout.item_timegoodillluck);
  }
}
