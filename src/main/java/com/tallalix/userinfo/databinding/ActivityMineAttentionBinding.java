/*
 * Base binding for the attention list layout, holding typed references to its list, empty view,
 * toolbar and refresh container. Static factories inflate R.layout.activity_mine_attention or bind
 * an already inflated view. Each overload ends in inflateInternal or the base bind, using the
 * default component when none is passed.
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

public abstract class ActivityMineAttentionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attentionRecyc;

  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final CommonToolBar myToolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Views arrive already cast from the subclass's binding slots; _localFieldCount is 0 in the
   * shown subclass, which observes nothing.
   */
  public ActivityMineAttentionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView attentionRecyc, EmptyView emptyLayout,
      CommonToolBar myToolbar, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionRecyc = attentionRecyc;
    this.emptyLayout = emptyLayout;
    this.myToolbar = myToolbar;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityMineAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the layout is inflated with no parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies the parent whose layout parameters the inflated view gets;
    // attachToRoot decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineAttentionBinding>inflateInternal(inflater, R.layout.activity_mine_attention, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMineAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineAttentionBinding>inflateInternal(inflater, R.layout.activity_mine_attention, null, false, component);
  }

  public static ActivityMineAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_mine_attention, the layout id passed so the
    // library can pick the matching binding.
    return (ActivityMineAttentionBinding)bind(component, view, R.layout.activity_mine_attention);
  }
}
