/*
 * Exposes the six views of the view_main_calendar_countdown layout as non-null final fields. These
 * are a title row with a TextView and an ImageView, a RecyclerView, an empty-state LinearLayout
 * and the root. Instances come from inflate or bind. The overloads without a component take
 * DataBindingUtil's default, and the inflate variants all end in ViewDataBinding.inflateInternal
 * with R.layout.view_main_calendar_countdown. The concrete subclass looks the views up and passes
 * them in, and they stay fixed afterward.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.zmcalendar.R;

public abstract class ViewMainCalendarCountdownBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvFestival;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow alphabetical field order. llEmpty and llRoot are both LinearLayout, so
   * swapping them compiles but points each field at the other view.
   */
  public ViewMainCalendarCountdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitleLayout, ImageView ivMore, LinearLayout llEmpty,
      LinearLayout llRoot, RecyclerView rvFestival, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleLayout = clTitleLayout;
    this.ivMore = ivMore;
    this.llEmpty = llEmpty;
    this.llRoot = llRoot;
    this.rvFestival = rvFestival;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewMainCalendarCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the component overload, which inflates with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMainCalendarCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no effect and the tree comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainCalendarCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, if given, supplies layout params for the inflated root.
    return ViewDataBinding.<ViewMainCalendarCountdownBinding>inflateInternal(inflater, R.layout.view_main_calendar_countdown, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMainCalendarCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMainCalendarCountdownBinding>inflateInternal(inflater, R.layout.view_main_calendar_countdown, null, false, component);
  }

  public static ViewMainCalendarCountdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMainCalendarCountdownBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing tree. The cast assumes it was inflated from view_main_calendar_countdown.
    return (ViewMainCalendarCountdownBinding)bind(component, view, R.layout.view_main_calendar_countdown);
  }
}
