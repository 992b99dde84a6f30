/*
 * Typed holder for the views of the activity_mine_fans layout: final references to its empty view,
 * list, toolbar and refresh layout, set once in the constructor. Static factories create
 * instances. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout's id,
 * and each bind overload ends in ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() before delegating, and the ViewDataBinding that comes back
 * is cast to this type.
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

public abstract class ActivityMineFansBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final RecyclerView fansRecyc;

  @NonNull
  public final CommonToolBar myToolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Views arrive already resolved from the inflated tree, so these fields never change afterwards.
   * _localFieldCount goes to the base class as the number of observable fields it may track.
   */
  public ActivityMineFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyLayout, RecyclerView fansRecyc, CommonToolBar myToolbar,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.fansRecyc = fansRecyc;
    this.myToolbar = myToolbar;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityMineFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree stays detached and the root's layout_
    // attributes have no parent to resolve against, so the caller must attach getRoot() itself.
    return (ActivityMineFansBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_fans, null,
        false, component);
  }

  @NonNull
  public static ActivityMineFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; with a null root that flag has
    // no effect.
    return (ActivityMineFansBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_fans, root,
        attachToRoot, component);
  }

  public static ActivityMineFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineFansBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineFansBinding) ViewDataBinding.bind(component, view, R.layout.activity_mine_fans);
  }
}
