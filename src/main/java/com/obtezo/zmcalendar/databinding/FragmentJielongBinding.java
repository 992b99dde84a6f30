/*
 * Declares the data-binding handle for the fragment_jielong layout, exposing five views: an
 * EmptyView, a TextView, a RecyclerView, a LinearLayout and a SmartRefreshLayout. The static
 * inflate overloads fill in DataBindingUtil's default component when none is given, and they end
 * in ViewDataBinding.inflateInternal with R.layout.fragment_jielong. bind wraps a view already
 * inflated from that layout. The concrete FragmentJielongBindingImpl supplies the views to the
 * constructor.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalix.userinfo.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtezo.zmcalendar.R;

public abstract class FragmentJielongBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final TextView newNumber;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout refreshLayout;

  @NonNull
  public final SmartRefreshLayout refreshview;

  /**
   * The views arrive in alphabetical field order. That order differs from their slot order in the
   * mapped array, so the subclass must cast each slot to the type of the parameter it fills.
   */
  public FragmentJielongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyLayout, TextView newNumber, RecyclerView recyclerview,
      LinearLayout refreshLayout, SmartRefreshLayout refreshview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.newNumber = newNumber;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.refreshview = refreshview;
  }

  @NonNull
  public static FragmentJielongBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, because the component-only
    // overload passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJielongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJielongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so with attachToRoot true the inflater adds
    // the layout to root.
    return ViewDataBinding.<FragmentJielongBinding>inflateInternal(inflater, R.layout.fragment_jielong, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJielongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<FragmentJielongBinding>inflateInternal(inflater, R.layout.fragment_jielong, null, false, component);
  }

  public static FragmentJielongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJielongBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_jielong, the layout id passed along with it.
    return (FragmentJielongBinding)bind(component, view, R.layout.fragment_jielong);
  }
}
