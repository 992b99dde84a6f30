/*
 * Declares the views of the show_whtie_list_layout binding, including the included bottom_common
 * binding, plus static factories that inflate or bind that layout. Every inflate overload ends in
 * inflateInternal with this layout id, and every bind overload ends in ViewDataBinding.bind. The
 * overloads without a component pass DataBindingUtil's default one. The concrete subclass supplies
 * the views from its binding slots.
 */
package com.torlevia.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlevia.commonlib.R;

public abstract class ShowWhtieListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BottomCommonBinding bottomCommon;

  @NonNull
  public final ConstraintLayout imgLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout textViewContainer;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Parameters named after layout ids are stored under longer names: img, textViewcon, title and
   * top become imgLayout, textViewContainer, titleView and topLayout.
   */
  public ShowWhtieListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomCommonBinding bottomCommon, ConstraintLayout img, TextView textView,
      ConstraintLayout textViewcon, TextView title, ConstraintLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCommon = bottomCommon;
    this.imgLayout = img;
    this.textView = textView;
    this.textViewContainer = textViewcon;
    this.titleView = title;
    this.topLayout = top;
  }

  @NonNull
  public static ShowWhtieListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShowWhtieListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowWhtieListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. The inflated tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<ShowWhtieListLayoutBinding>inflateInternal(inflater, R.layout.show_whtie_list_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShowWhtieListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ShowWhtieListLayoutBinding>inflateInternal(inflater, R.layout.show_whtie_list_layout, null, false, component);
  }

  public static ShowWhtieListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowWhtieListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a show_whtie_list_layout inflation.
    return (ShowWhtieListLayoutBinding)ViewDataBinding.bind(component, view, R.layout.show_whtie_list_layout);
  }
}
