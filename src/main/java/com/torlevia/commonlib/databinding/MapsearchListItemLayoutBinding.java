/*
 * Declares the bound views and view-model slot for mapsearch_list_item_layout: three text fields
 * for key, address and distance, two ConstraintLayouts and an image. Every inflate overload ends
 * in inflateInternal with R.layout.mapsearch_list_item_layout, and the bind overloads cast the
 * binding found for an existing view. Overloads with no component use
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setViewModel, and getViewModel
 * returns the stored mViewModel.
 */
package com.torlevia.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.map.viewModel.MapSearchItemViewModel;

public abstract class MapsearchListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView keyText;

  @Bindable
  public MapSearchItemViewModel mViewModel;

  public MapsearchListItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, ConstraintLayout constraintLayout,
      ConstraintLayout content, TextView distance, ImageView imageView, TextView key) {
    // The fields are assigned by position in the order address, constraintLayout, content,
    // distance, imageView, key, so a subclass must pass its views in exactly that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = address;
    this.constraintLayout = constraintLayout;
    // The content parameter becomes contentLayout, a ConstraintLayout rather than a text view.
    this.contentLayout = content;
    this.distanceText = distance;
    this.imageView = imageView;
    this.keyText = key;
  }

  public abstract void setViewModel(@Nullable MapSearchItemViewModel viewModel);

  @Nullable
  public MapSearchItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MapsearchListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the root is created with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MapsearchListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapsearchListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<MapsearchListItemLayoutBinding>inflateInternal(inflater, R.layout.mapsearch_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MapsearchListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapsearchListItemLayoutBinding>inflateInternal(inflater, R.layout.mapsearch_list_item_layout, null, false, component);
  }

  public static MapsearchListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapsearchListItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when the view was inflated from this layout.
    return (MapsearchListItemLayoutBinding)bind(component, view, R.layout.mapsearch_list_item_layout);
  }
}
