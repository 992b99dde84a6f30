/*
 * Wraps the view_main_new_fun layout, exposing its four TextViews and root LinearLayout as fields
 * named bookText, funText, idiomText, luckText and rootLayout. The static inflate helpers load
 * that layout through ViewDataBinding.inflateInternal, and the bind helpers attach to an existing
 * instance through ViewDataBinding.bind. The non-deprecated forms only add
 * DataBindingUtil.getDefaultComponent() and forward.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtezo.zmcalendar.R;

public abstract class ViewMainNewFunBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookText;

  @NonNull
  public final TextView funText;

  @NonNull
  public final TextView idiomText;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView luckText;

  /**
   * Four of the five arguments are TextViews, so argument order alone keeps book, fun, idiom and
   * luck in their own fields; the root LinearLayout comes fourth.
   */
  public ViewMainNewFunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView book, TextView fun, TextView idiom, LinearLayout llRoot, TextView luck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookText = book;
    this.funText = fun;
    this.idiomText = idiom;
    this.rootLayout = llRoot;
    this.luckText = luck;
  }

  @NonNull
  public static ViewMainNewFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMainNewFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component; root may be null when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainNewFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMainNewFunBinding>inflateInternal(inflater, R.layout.view_main_new_fun, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMainNewFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMainNewFunBinding>inflateInternal(inflater, R.layout.view_main_new_fun, null, false, component);
  }

  public static ViewMainNewFunBinding bind(@NonNull View view) {
    // Uses the default component and casts the library's result, so view must have been inflated
    // from view_main_new_fun.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMainNewFunBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMainNewFunBinding)bind(component, view, R.layout.view_main_new_fun);
  }
}
