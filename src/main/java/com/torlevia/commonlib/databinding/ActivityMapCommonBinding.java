/*
 * Declares typed references to the views of the activity_map_common layout and two bindable
 * variables, a MapAction and a MapViewModel. It also provides static inflate and bind factories
 * that route through ViewDataBinding. The view fields are final and filled once by the
 * constructor. The variable setters are abstract, so a concrete subclass decides how a new value
 * is marked dirty and rebound. The factories without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which do the inflating or binding against the layout
 * resource.
 */
package com.torlevia.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.torlevia.commonlib.R;
import com.torlevia.commonlib.map.viewModel.MapViewModel;

import action.MapAction;

public abstract class ActivityMapCommonBinding extends ViewDataBinding {
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final ConstraintLayout clearHistoryLayout;

  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewmapicon;

  @NonNull
  public final ImageView inputClear;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout myToolbar;

  @NonNull
  public final ConstraintLayout myTopLayout;

  /**
   * The included search-item layout is held as its own binding rather than as a plain view, so it
   * has its own variables and rebind cycle.
   */
  @NonNull
  public final MapsearchListItemLayoutBinding nowLocationLayout;

  @NonNull
  public final RecyclerView recyclerviewBottom;

  @NonNull
  public final RecyclerView recyclerviewHistory;

  @NonNull
  public final RecyclerView recyclerviewTop;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final ConstraintLayout searchlayout;

  @NonNull
  public final TextView textView;

  /**
   * Written by the subclass setter, which also sets a dirty bit and requests a rebind; assigning
   * the public field directly skips both steps.
   */
  @Bindable
  public MapAction mViewAction;

  @Bindable
  public MapViewModel mViewModel;

  /**
   * Parameter names differ from the fields they fill: clearhistory fills clearHistoryLayout,
   * inputclear fills inputClear, mylocation fills myTopLayout, nowlocation fills
   * nowLocationLayout, and searchhistory fills searchlayout.
   */
  public ActivityMapCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView bmapView, ConstraintLayout clearhistory, ConstraintLayout con,
      ImageView imageView, ImageView imageViewmapicon, ImageView inputclear, LinearLayout linearLayout,
      ConstraintLayout myToolbar, ConstraintLayout mylocation,
      MapsearchListItemLayoutBinding nowlocation, RecyclerView recyclerviewBottom,
      RecyclerView recyclerviewHistory, RecyclerView recyclerviewTop, EditText searchText,
      ConstraintLayout searchhistory, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.clearHistoryLayout = clearhistory;
    this.con = con;
    this.imageView = imageView;
    this.imageViewmapicon = imageViewmapicon;
    this.inputClear = inputclear;
    this.linearLayout = linearLayout;
    this.myToolbar = myToolbar;
    this.myTopLayout = mylocation;
    this.nowLocationLayout = nowlocation;
    this.recyclerviewBottom = recyclerviewBottom;
    this.recyclerviewHistory = recyclerviewHistory;
    this.recyclerviewTop = recyclerviewTop;
    this.searchText = searchText;
    this.searchlayout = searchhistory;
    this.textView = textView;
  }

  @Nullable
  public MapAction getViewAction() {
    return mViewAction;
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind, as
   * ActivityMapCommonBindingImpl does.
   */
  public abstract void setViewAction(@Nullable MapAction viewAction);

  @Nullable
  public MapViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MapViewModel viewModel);

  @NonNull
  public static ActivityMapCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is inflated unattached and without layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMapCommonBinding>inflateInternal(inflater, R.layout.activity_map_common, null, false, component);
  }

  @NonNull
  public static ActivityMapCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so when it is true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapCommonBinding>inflateInternal(inflater, R.layout.activity_map_common, root, attachToRoot, component);
  }

  public static ActivityMapCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the activity_map_common layout instead of inflating a
    // new one.
    return (ActivityMapCommonBinding)bind(component, view, R.layout.activity_map_common);
  }
}
