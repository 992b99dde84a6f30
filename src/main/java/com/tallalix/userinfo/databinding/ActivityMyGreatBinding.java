/*
 * Typed holder for the activity_my_great layout: final fields for its empty view, its greatRecyc
 * list, its toolbar and its refresh layout, assigned once by the constructor. Callers obtain
 * instances through static inflate and bind overloads. The two-argument forms without a component
 * pass DataBindingUtil.getDefaultComponent() to the component-taking forms. Those forms call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_my_great and cast
 * the returned binding to this type.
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

public abstract class ActivityMyGreatBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final RecyclerView greatRecyc;

  @NonNull
  public final CommonToolBar myToolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The views come in already resolved, so the fields are fixed for the binding's lifetime;
   * _localFieldCount tells the base class how many observable fields it may track.
   */
  public ActivityMyGreatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyLayout, RecyclerView greatRecyc, CommonToolBar myToolbar,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.greatRecyc = greatRecyc;
    this.myToolbar = myToolbar;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityMyGreatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyGreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root layout_ attributes
    // are not resolved, so the caller must attach getRoot() itself.
    return (ActivityMyGreatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_great, null,
        false, component);
  }

  @NonNull
  public static ActivityMyGreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyGreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the tree is added to root; otherwise root only
    // supplies layout params.
    return (ActivityMyGreatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_great, root,
        attachToRoot, component);
  }

  public static ActivityMyGreatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyGreatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyGreatBinding) ViewDataBinding.bind(component, view, R.layout.activity_my_great);
  }
}
