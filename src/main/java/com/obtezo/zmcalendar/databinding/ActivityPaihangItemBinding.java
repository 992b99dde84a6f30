/*
 * Holds typed references to the four views of the activity_paihang_item layout: a toolbar, a
 * refresh layout, a recycler view and an empty view. An instance comes either from one of the
 * inflate overloads, which create the view tree from that layout, or from bind, which attaches to
 * a tree that was already inflated. Both routes go through the ViewDataBinding base class, which
 * builds the concrete subclass and passes the found views into the constructor.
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

public abstract class ActivityPaihangItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commentRecyc;

  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final CommonToolBar myToolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only stores the views; the base constructor keeps the binding component, the root view and the
   * count of observed local fields.
   */
  public ActivityPaihangItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commentRecyc, EmptyView emptyLayout, CommonToolBar myToolbar,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentRecyc = commentRecyc;
    this.emptyLayout = emptyLayout;
    this.myToolbar = myToolbar;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityPaihangItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default binding component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaihangItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaihangItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so any instance made here always wraps activity_paihang_item
    // whatever root is given.
    return ViewDataBinding.<ActivityPaihangItemBinding>inflateInternal(inflater, R.layout.activity_paihang_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPaihangItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree has no parent and no parent layout
    // params.
    return ViewDataBinding.<ActivityPaihangItemBinding>inflateInternal(inflater, R.layout.activity_paihang_item, null, false, component);
  }

  public static ActivityPaihangItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaihangItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_paihang_item; bind looks up the
    // binding by that layout id.
    return (ActivityPaihangItemBinding)bind(component, view, R.layout.activity_paihang_item);
  }
}
