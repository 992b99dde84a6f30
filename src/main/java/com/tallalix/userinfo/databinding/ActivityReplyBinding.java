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

/**
 * Binding class for the activity_reply layout.
 */
public abstract class ActivityReplyBinding extends ViewDataBinding {

  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final CommonToolBar myToolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView replyRecycler;

  /**
   * The parameter order must match the casts in the Impl constructor; the recycler argument is
   * stored as replyRecycler.
   */
  public ActivityReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyLayout, CommonToolBar myToolbar, SmartRefreshLayout refreshLayout,
      RecyclerView replyRecyc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.myToolbar = myToolbar;
    this.refreshLayout = refreshLayout;
    this.replyRecycler = replyRecyc;
  }

  /**
   * Binds an already inflated view using the default binding component.
   *
   * @param view The view which contains the bindings.
   * @return A ActivityReplyBinding for the View.
   */
  public static ActivityReplyBinding bind(@NonNull View view) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view.
   *
   * @param view The view which contains the bindings.
   * @param component The nearest bindingComponent, maybe null.
   * @return A ActivityReplyBinding for the View.
   */
  @Deprecated
  public static ActivityReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_reply.
    return (ActivityReplyBinding) ViewDataBinding.bind(component, view, R.layout.activity_reply);
  }

  /**
   * Inflates the layout using the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return A ActivityReplyBinding for the View.
   */
  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the default binding component.
   *
   * @param inflater The LayoutInflater Object used for inflating.
   * @param root The view group which the inflated object will be attached to.
   * @param attachToRoot true to attach this inflated object to the passed in viewGroup or false to leave detached.
   * @return A ActivityReplyBinding for the View.
   */
  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout.
   *
   * @param inflater The LayoutInflater Object used for inflating.
   * @param root The view group which the inflated object will be attached to.
   * @param attachToRoot true to attach this inflated object to the passed in viewGroup or false to leave detached.
   * @param component The nearest bindingComponent, maybe null.
   * @return A ActivityReplyBinding for the View.
   */
  @Deprecated
  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate paths use the same layout id so the returned binding matches
    // the Impl class.
    return (ActivityReplyBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_reply,
                root,
                attachToRoot,
                component);
  }

  /**
   * Inflates the layout without a parent.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param component The nearest bindingComponent, maybe null.
   * @return A ActivityReplyBinding for the View.
   */
  @Deprecated
  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned without a parent; attaching it is up to the caller.
    return (ActivityReplyBinding) ViewDataBinding.inflateInternal(inflater,
              R.layout.activity_reply,
              null,
              false,
              component);
  }
}
