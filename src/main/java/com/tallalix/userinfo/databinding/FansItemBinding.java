/*
 * Binding for the fans_item layout. It holds the item's button, two text views and a circular
 * avatar, and carries one data-binding variable, a FansResult.FansBean. The factories inflate or
 * attach through ViewDataBinding, which builds the concrete binding and passes it the views. Data
 * reaches the views through setFansBean, which a subclass must implement. Until that setter runs,
 * getFansBean returns null.
 */
package com.tallalix.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.userinfo.R;
import com.tallalix.userinfo.model.FansResult;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FansItemBinding extends ViewDataBinding {
  @NonNull
  public final Button fansButton;

  @NonNull
  public final TextView fansDescText;

  @NonNull
  public final TextView fansNicknameText;

  @NonNull
  public final CircleImageView userIconView;

  /**
   * The bean shown by this item. Only the subclass's setFansBean is expected to assign it; it
   * stays null until then.
   */
  @Bindable
  public FansResult.FansBean mFansBean;

  /**
   * The parameter fansNicknane feeds fansNicknameText. All four views are positional, and swapping
   * the two TextViews compiles but crosses the fields.
   */
  public FansItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button fansBtn, TextView fansDesc, TextView fansNicknane, CircleImageView userIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fansButton = fansBtn;
    this.fansDescText = fansDesc;
    this.fansNicknameText = fansNicknane;
    this.userIconView = userIcon;
  }

  /**
   * Abstract: the concrete binding stores the bean and decides how its values reach the views.
   * Null is accepted.
   */
  public abstract void setFansBean(@Nullable FansResult.FansBean fansBean);

  @Nullable
  public FansResult.FansBean getFansBean() {
    // Returns the stored field as is, or null if setFansBean has not been called.
    return mFansBean;
  }

  @NonNull
  public static FansItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FansItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, which suits an item placed
    // in a list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FansItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast depends on inflateInternal returning the binding registered for R.layout.fans_item.
    return (FansItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fans_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FansItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FansItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fans_item, null, false, component);
  }

  public static FansItemBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fans_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FansItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FansItemBinding)bind(component, view, R.layout.fans_item);
  }
}
