/*
 * Declares the views and the KnowledgeViewModel variable of the common_activity layout, plus the
 * static ways to get a binding for it. The inflate overloads end in inflateInternal with
 * R.layout.common_activity, and the bindView overloads end in bind on an existing view. Both use
 * the default component unless one is passed. The concrete subclass implements setViewModel and
 * pushes the view model's strings into the calendar texts.
 */
package com.tallalix.freemelite.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.tallalix.freemelite.knowledge.R;
import com.tallalix.freemelite.knowledge.viewModel.KnowledgeViewModel;
import com.torlevia.commonlib.view.CommonToolBar;

public abstract class CommonActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView calendarWeek;

  @NonNull
  public final ImageView anniversaryHistory;

  @NonNull
  public final ImageView change;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final TextView gCalendar;

  @NonNull
  public final TextView lCalendar;

  @NonNull
  public final CommonToolBar myToolbar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout topView;

  /**
   * Holds the view model last given to setViewModel; getViewModel returns it, and null before any
   * call.
   */
  @Bindable
  public KnowledgeViewModel mViewModel;

  /**
   * The root argument is stored in rootLayout and topview in topView. The order of the view
   * arguments must match the order in which the subclass passes its bindings array slots.
   */
  public CommonActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView calendarWeek, ImageView anniversaryHistory, ImageView change,
      FragmentContainerView container, TextView gCalendar, TextView lCalendar,
      CommonToolBar myToolbar, ConstraintLayout root, ConstraintLayout topview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarWeek = calendarWeek;
    this.anniversaryHistory = anniversaryHistory;
    this.change = change;
    this.container = container;
    this.gCalendar = gCalendar;
    this.lCalendar = lCalendar;
    this.myToolbar = myToolbar;
    this.rootLayout = root;
    this.topView = topview;
  }

  public abstract void setViewModel(@Nullable KnowledgeViewModel viewModel);

  @Nullable
  public KnowledgeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommonActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_activity, null, false, component);
  }

  public static CommonActivityBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityBinding bindView(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of the given view against common_activity and casts the result to this
    // type.
    return (CommonActivityBinding)bind(component, view, R.layout.common_activity);
  }
}
