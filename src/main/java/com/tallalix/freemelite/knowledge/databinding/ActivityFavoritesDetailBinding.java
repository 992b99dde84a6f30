/*
 * Declares the view fields for R.layout.activity_favorites_detail (a fragment container, an
 * empty-state view, two text views and a toolbar) with static inflate and bind entry points. The
 * inflate overloads converge on ViewDataBinding.inflateInternal with that layout id, using
 * DataBindingUtil.getDefaultComponent() where no component is given. No root layout field is
 * declared here; the implementation class adds its own.
 */
package com.tallalix.freemelite.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.tallalix.freemelite.knowledge.R;
import com.tallalix.userinfo.view.EmptyView;
import com.torlevia.commonlib.view.CommonToolBar;

public abstract class ActivityFavoritesDetailBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final TextView fdData;

  @NonNull
  public final TextView fdMonth;

  @NonNull
  public final CommonToolBar toolbar;

  /**
   * The toolbar field comes from the parameter myToolbar. The remaining views go to the fields of
   * the same name, and _localFieldCount goes to ViewDataBinding.
   */
  public ActivityFavoritesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView container, EmptyView emptyLayout, TextView fdData, TextView fdMonth,
      CommonToolBar myToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyLayout = emptyLayout;
    this.fdData = fdData;
    this.fdMonth = fdMonth;
    this.toolbar = myToolbar;
  }

  @NonNull
  public static ActivityFavoritesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFavoritesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFavoritesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFavoritesDetailBinding>inflateInternal(inflater, R.layout.activity_favorites_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFavoritesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFavoritesDetailBinding>inflateInternal(inflater, R.layout.activity_favorites_detail, null, false, component);
  }

  /**
   * Uses the default component, and the overload below casts the result of the base class bind for
   * activity_favorites_detail, so the view must come from that layout.
   */
  public static ActivityFavoritesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavoritesDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFavoritesDetailBinding)bind(component, view, R.layout.activity_favorites_detail);
  }
}
