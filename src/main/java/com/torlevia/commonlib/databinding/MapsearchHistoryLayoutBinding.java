/*
 * Declares the bound TextView and view-model slot for mapsearch_history_layout, plus static ways
 * to get an instance. Every inflate overload ends in inflateInternal with
 * R.layout.mapsearch_history_layout, and the bind overloads cast the binding found for an existing
 * view. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * Subclasses implement setViewModel, and getViewModel returns the stored mViewModel.
 */
package com.torlevia.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.map.viewModel.MapSearchHistoryViewModel;

public abstract class MapsearchHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @Bindable
  public MapSearchHistoryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the content TextView
   * becomes contentText.
   */
  public MapsearchHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = content;
  }

  public abstract void setViewModel(@Nullable MapSearchHistoryViewModel viewModel);

  @Nullable
  public MapSearchHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MapsearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MapsearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapsearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<MapsearchHistoryLayoutBinding>inflateInternal(inflater, R.layout.mapsearch_history_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MapsearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<MapsearchHistoryLayoutBinding>inflateInternal(inflater, R.layout.mapsearch_history_layout, null, false, component);
  }

  public static MapsearchHistoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapsearchHistoryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when the view was inflated from this layout.
    return (MapsearchHistoryLayoutBinding)bind(component, view, R.layout.mapsearch_history_layout);
  }
}
