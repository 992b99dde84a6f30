/*
 * Gives typed access to seven views of the view_main_lunar layout, three LinearLayouts and four
 * TextViews, and the static helpers that create the binding. The inflate overloads pass
 * R.layout.view_main_lunar to ViewDataBinding.inflateInternal, while the bind overloads ask
 * ViewDataBinding.bind to wrap a view already built from that layout. The non-deprecated overloads
 * fill in DataBindingUtil.getDefaultComponent() and forward, so each operation has a single path
 * that does the work.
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

public abstract class ViewMainLunarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lunarDateLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout yiJiLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView jiText;

  @NonNull
  public final TextView lunarDateText;

  @NonNull
  public final TextView yiText;

  /**
   * Argument order must match the subclass call: llYj becomes yiJiLayout and tvLunarDate becomes
   * lunarDateText. The four TextViews are interchangeable to the compiler, so a swapped argument
   * would put text in the wrong view without any error.
   */
  public ViewMainLunarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLunarDate, LinearLayout llRoot, LinearLayout llYj, TextView tvDate,
      TextView tvJi, TextView tvLunarDate, TextView tvYi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lunarDateLayout = llLunarDate;
    this.rootLayout = llRoot;
    this.yiJiLayout = llYj;
    this.dateText = tvDate;
    this.jiText = tvJi;
    this.lunarDateText = tvLunarDate;
    this.yiText = tvYi;
  }

  @NonNull
  public static ViewMainLunarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMainLunarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainLunarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMainLunarBinding>inflateInternal(inflater, R.layout.view_main_lunar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMainLunarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMainLunarBinding>inflateInternal(inflater, R.layout.view_main_lunar, null, false, component);
  }

  public static ViewMainLunarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMainLunarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from view_main_lunar.
    return (ViewMainLunarBinding)bind(component, view, R.layout.view_main_lunar);
  }
}
