/*
 * Declares the data-binding class for suitable_fragment_layout and exposes six RecyclerViews as
 * final fields assigned once by the constructor. All inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads reach
 * ViewDataBinding.bind with it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The result of bind is cast to this class.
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

import com.obtezo.zmcalendar.R;

public abstract class SuitableFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView buildingList;

  @NonNull
  public final RecyclerView businessList;

  @NonNull
  public final RecyclerView lifeList;

  @NonNull
  public final RecyclerView marriageList;

  @NonNull
  public final RecyclerView popularList;

  @NonNull
  public final RecyclerView sacrificeList;

  /**
   * Parameters are in alphabetical order of list name, from building through sacrifice, which is
   * not the order the subclass slots their ids in. Callers must pass views in this parameter
   * order.
   */
  public SuitableFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView buildingRecyclerview, RecyclerView businessRecyclerview,
      RecyclerView lifeRecyclerview, RecyclerView marriageRecyclerview,
      RecyclerView popularRecyclerview, RecyclerView sacrificeRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildingList = buildingRecyclerview;
    this.businessList = businessRecyclerview;
    this.lifeList = lifeRecyclerview;
    this.marriageList = marriageRecyclerview;
    this.popularList = popularRecyclerview;
    this.sacrificeList = sacrificeRecyclerview;
  }

  @NonNull
  public static SuitableFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SuitableFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuitableFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters, and component reaches ViewDataBinding
    // unchanged.
    return ViewDataBinding.<SuitableFragmentLayoutBinding>inflateInternal(inflater, R.layout.suitable_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SuitableFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attachment.
    return ViewDataBinding.<SuitableFragmentLayoutBinding>inflateInternal(inflater, R.layout.suitable_fragment_layout, null, false, component);
  }

  public static SuitableFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuitableFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind resolving the binding for this layout id.
    return (SuitableFragmentLayoutBinding)bind(component, view, R.layout.suitable_fragment_layout);
  }
}
