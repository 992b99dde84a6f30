/*
 * Exposes the six views of the view_main_memo layout as final fields and provides factory methods
 * that inflate that layout or bind to an existing view of it. All four inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.view_main_memo, and both bind overloads end in
 * ViewDataBinding.bind with that id. Field names differ from the constructor parameter names, so
 * code must read dateText, memoIcon and nothingIcon rather than date, memoMain and nothingMain.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtezo.zmcalendar.R;

public abstract class ViewMainMemoBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView memoIcon;

  @NonNull
  public final ImageView nothingIcon;

  @NonNull
  public final TextView text;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Assigns in parameter order: date goes to dateText, memoMain to memoIcon and nothingMain to
   * nothingIcon. The two ImageViews share a type, so swapping them compiles and makes each field
   * refer to the other view.
   */
  public ViewMainMemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, LinearLayout llRoot, ImageView memoMain, ImageView nothingMain, TextView text,
      ConstraintLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = date;
    this.rootLayout = llRoot;
    this.memoIcon = memoMain;
    this.nothingIcon = nothingMain;
    this.text = text;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ViewMainMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMainMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false the layout comes
    // back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMainMemoBinding>inflateInternal(inflater, R.layout.view_main_memo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMainMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent supplies layout parameters and the
    // view is not attached anywhere.
    return ViewDataBinding.<ViewMainMemoBinding>inflateInternal(inflater, R.layout.view_main_memo, null, false, component);
  }

  public static ViewMainMemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMainMemoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_main_memo for this cast to hold.
    return (ViewMainMemoBinding)bind(component, view, R.layout.view_main_memo);
  }
}
