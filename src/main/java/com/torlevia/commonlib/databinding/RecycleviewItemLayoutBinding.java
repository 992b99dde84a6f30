/*
 * Base binding for recycleview_item_layout, carrying one bindable ItemViewModel field and no view
 * references. Static factories inflate or bind R.layout.recycleview_item_layout through
 * ViewDataBinding and cast to this type. Overloads without a binding component pass
 * DataBindingUtil.getDefaultComponent(). The subclass supplies setItemViewModel, and
 * getItemViewModel returns whatever was last stored.
 */
package com.torlevia.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.adapter.ItemViewModel;

public abstract class RecycleviewItemLayoutBinding extends ViewDataBinding {
  /**
   * Public and writable; RecycleviewItemLayoutBindingImpl's setter assigns it directly.
   */
  @Bindable
  public ItemViewModel mItemViewModel;

  /**
   * Only the local field count is passed on, since no views are held as fields.
   */
  public RecycleviewItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemViewModel(@Nullable ItemViewModel itemViewModel);

  @Nullable
  public ItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * parent supplies layout parameters, and attachToParent true also adds the inflated root to it.
   */
  @NonNull
  public static RecycleviewItemLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecycleviewItemLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (RecycleviewItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycleview_item_layout, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates without a parent, leaving the caller to place the root view.
   */
  @NonNull
  public static RecycleviewItemLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecycleviewItemLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (RecycleviewItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycleview_item_layout, null, false, bindingComponent);
  }

  /**
   * The cast expects a view inflated from recycleview_item_layout.
   */
  public static RecycleviewItemLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecycleviewItemLayoutBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RecycleviewItemLayoutBinding)bind(bindingComponent, view, R.layout.recycleview_item_layout);
  }
}
