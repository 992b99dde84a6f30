/*
 * Gives typed access to the item_layout views, a ConstraintLayout container and a TextView label,
 * plus the Item model they show. Each inflate and bind overload calls the library's
 * inflateInternal or bind with R.layout.item_layout and casts the result. The overloads without a
 * component argument pass the default component. ItemLayoutBindingImpl supplies setViewmodel,
 * which stores mViewmodel and schedules the views to be refreshed from it.
 */
package com.tallalix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.schedule.R;
import com.tallalix.schedule.viewmodel.Item;

public abstract class ItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView label;

  /**
   * Returned by getViewmodel and written by the subclass's setViewmodel, which also schedules a
   * refresh of the views from it.
   */
  @Bindable
  public Item mViewmodel;

  public ItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
  }

  public abstract void setViewmodel(@Nullable Item viewmodel);

  @Nullable
  public Item getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_layout, null,
        false, _bindingComponent);
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_layout, root,
        attachToRoot, _bindingComponent);
  }

  /**
   * Wraps an item_layout view that is already inflated, using the default component.
   */
  public static ItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ItemLayoutBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_layout);
  }
}
