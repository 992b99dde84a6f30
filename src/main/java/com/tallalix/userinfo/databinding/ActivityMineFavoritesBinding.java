/*
 * Typed holder for the seven views of the activity_mine_favorites layout: an empty view, a list, a
 * toolbar, a refresh layout, and fdDeleteLayout holding the fdDeleteCancel and fdDeleteOk text
 * views. The constructor sets all seven once. Static inflate and bind overloads create instances,
 * and the ones without a component substitute DataBindingUtil.getDefaultComponent(). All of them
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id and cast
 * the result.
 */
package com.tallalix.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalix.userinfo.R;
import com.tallalix.userinfo.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torlevia.commonlib.view.CommonToolBar;

public abstract class ActivityMineFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final TextView fdDeleteCancel;

  @NonNull
  public final LinearLayout fdDeleteLayout;

  @NonNull
  public final TextView fdDeleteOk;

  @NonNull
  public final RecyclerView mineFRecyc;

  @NonNull
  public final CommonToolBar myToolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameters follow field order, not layout order, so the subclass must pass each view in the
   * matching position; two TextView parameters sit close together, and swapping them would still
   * compile.
   */
  public ActivityMineFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyLayout, TextView fdDeleteCancel, LinearLayout fdDeleteLayout,
      TextView fdDeleteOk, RecyclerView mineFRecyc, CommonToolBar myToolbar,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.fdDeleteCancel = fdDeleteCancel;
    this.fdDeleteLayout = fdDeleteLayout;
    this.fdDeleteOk = fdDeleteOk;
    this.mineFRecyc = mineFRecyc;
    this.myToolbar = myToolbar;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityMineFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is returned unattached and the root's
    // layout_ attributes are not applied against any parent.
    return (ActivityMineFavoritesBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_mine_favorites, null, false, component);
  }

  @NonNull
  public static ActivityMineFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root, if given, only
    // supplies layout params.
    return (ActivityMineFavoritesBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_mine_favorites, root, attachToRoot, component);
  }

  public static ActivityMineFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineFavoritesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The argument order differs here: ViewDataBinding.bind takes the component first, then the
    // view and the layout id.
    return (ActivityMineFavoritesBinding) ViewDataBinding.bind(component, view, R.layout.activity_mine_favorites);
  }
}
