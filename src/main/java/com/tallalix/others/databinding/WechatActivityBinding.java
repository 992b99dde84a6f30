/*
 * Typed view holder for the wechat_activity layout, exposing its container, content and myToolbar
 * views. Static helpers bind an existing root or inflate the layout, always through
 * R.layout.wechat_activity. They cast the result because the mapper builds
 * WechatActivityBindingImpl for that id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.tallalix.others.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.tallalix.others.R;
import com.torlevia.commonlib.view.CommonToolBar;

public abstract class WechatActivityBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final TextView content;

  @NonNull
  public final CommonToolBar myToolbar;

  /**
   * Holds views already found by the subclass; the root itself has no field here.
   */
  public WechatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView container, TextView content, CommonToolBar myToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.content = content;
    this.myToolbar = myToolbar;
  }

  /**
   * The view must be a wechat_activity root that still carries its layout tag, otherwise the
   * mapper throws.
   */
  public static WechatActivityBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WechatActivityBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast depends on the mapper returning WechatActivityBindingImpl for this layout id.
    return (WechatActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.wechat_activity);
  }

  @NonNull
  public static WechatActivityBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToParent true adds the root to parent; false uses parent only for layout parameters.
   */
  @NonNull
  public static WechatActivityBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WechatActivityBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (WechatActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wechat_activity, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static WechatActivityBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false produce a detached view.
    return (WechatActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wechat_activity, null, false, bindingComponent);
  }
}
