/*
 * Exposes typed fields for the four views of the activity_period_jielong layout: an empty view, a
 * toolbar, a recycler view and a refresh layout. The static inflate overloads create the layout's
 * view tree, and the bind overloads attach to a tree that already exists. Each overload ends in
 * ViewDataBinding, which creates the concrete subclass and passes it the views in the parameter
 * order of the constructor. Because the fields are final, the views a binding refers to never
 * change after it is built.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalix.userinfo.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torlevia.commonlib.view.CommonToolBar;
import com.obtezo.zmcalendar.R;

public abstract class ActivityPeriodJielongBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final CommonToolBar myToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The parameter order here, with the empty view first, is the order the concrete subclass must
   * follow when it passes views from its slot array.
   */
  public ActivityPeriodJielongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyLayout, CommonToolBar myToolbar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.myToolbar = myToolbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityPeriodJielongBinding inflate(@NonNull LayoutInflater inflater) {
    // The default binding component may be null if none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPeriodJielongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPeriodJielongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload passes the same layout id, so the result always wraps
    // activity_period_jielong.
    return ViewDataBinding.<ActivityPeriodJielongBinding>inflateInternal(inflater, R.layout.activity_period_jielong, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPeriodJielongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached tree without parent layout params.
    return ViewDataBinding.<ActivityPeriodJielongBinding>inflateInternal(inflater, R.layout.activity_period_jielong, null, false, component);
  }

  public static ActivityPeriodJielongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPeriodJielongBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only on a view whose layout is activity_period_jielong; the cast depends on the
    // lookup by that layout id.
    return (ActivityPeriodJielongBinding)bind(component, view, R.layout.activity_period_jielong);
  }
}
