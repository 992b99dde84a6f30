/*
 * Gives typed access to three TextViews of period_jielong_item_layout. Inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and bind overloads end in the base bind.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent(). Each instance is
 * built by the concrete subclass, which fills the final fields through the constructor.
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

public abstract class PeriodJielongItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView numberView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleView;

  /**
   * All three parameters are TextViews, so the compiler cannot catch a swapped order.
   * PeriodJielongItemLayoutBindingImpl relies on this order, passing slots 3, 2 and 1 for
   * number_view, time_text and title_view.
   */
  public PeriodJielongItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView numberView, TextView timeText, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberView = numberView;
    this.timeText = timeText;
    this.titleView = titleView;
  }

  @NonNull
  public static PeriodJielongItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeriodJielongItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PeriodJielongItemLayoutBinding>inflateInternal(inflater, R.layout.period_jielong_item_layout, null, false, bindingComponent);
  }

  @NonNull
  public static PeriodJielongItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated views to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeriodJielongItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PeriodJielongItemLayoutBinding>inflateInternal(inflater, R.layout.period_jielong_item_layout, root, attachToRoot, bindingComponent);
  }

  public static PeriodJielongItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PeriodJielongItemLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast fails unless the view tree came from period_jielong_item_layout.
    return (PeriodJielongItemLayoutBinding)bind(bindingComponent, view, R.layout.period_jielong_item_layout);
  }
}
