/*
 * Typed holder for the activity_mine_idea layout, exposing its empty view, its mineIdeaRecyc list,
 * its toolbar and its refresh layout as final fields set once by the constructor. Instances come
 * from static factories, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). Inflating paths then end in
 * ViewDataBinding.inflateInternal and binding paths in ViewDataBinding.bind, both keyed by
 * R.layout.activity_mine_idea and cast to this type.
 */
package com.tallalix.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalix.userinfo.R;
import com.tallalix.userinfo.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torlevia.commonlib.view.CommonToolBar;

public abstract class ActivityMineIdeaBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final RecyclerView mineIdeaRecyc;

  @NonNull
  public final CommonToolBar myToolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields to track; the
   * views are already looked up, so no view search happens here.
   */
  public ActivityMineIdeaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyLayout, RecyclerView mineIdeaRecyc, CommonToolBar myToolbar,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.mineIdeaRecyc = mineIdeaRecyc;
    this.myToolbar = myToolbar;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityMineIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent leaves the inflated tree detached, so the caller is responsible for
    // attaching getRoot().
    return (ActivityMineIdeaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_idea, null,
        false, component);
  }

  @NonNull
  public static ActivityMineIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMineIdeaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_idea, root,
        attachToRoot, component);
  }

  public static ActivityMineIdeaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineIdeaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if ViewDataBinding.bind returns a binding of another
    // type.
    return (ActivityMineIdeaBinding) ViewDataBinding.bind(component, view, R.layout.activity_mine_idea);
  }
}
