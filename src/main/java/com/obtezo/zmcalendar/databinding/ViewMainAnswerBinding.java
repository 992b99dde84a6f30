/*
 * Abstract data-binding base for the view_main_answer layout, exposing only the root LinearLayout.
 * The inflate overloads converge on ViewDataBinding.inflateInternal with this layout id, and the
 * bind overloads converge on ViewDataBinding.bind. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent(). ViewMainAnswerBindingImpl passes the root into the
 * constructor.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtezo.zmcalendar.R;

public abstract class ViewMainAnswerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The single view field is the layout root itself. ViewMainAnswerBindingImpl passes
   * _localFieldCount as 0.
   */
  public ViewMainAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = llRoot;
  }

  @NonNull
  public static ViewMainAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root still has to be added to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMainAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only informs
    // layout parameters.
    return ViewDataBinding.<ViewMainAnswerBinding>inflateInternal(inflater, R.layout.view_main_answer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMainAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMainAnswerBinding>inflateInternal(inflater, R.layout.view_main_answer, null, false, component);
  }

  public static ViewMainAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMainAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from view_main_answer, because that id selects
    // which binding ViewDataBinding.bind builds.
    return (ViewMainAnswerBinding)bind(component, view, R.layout.view_main_answer);
  }
}
