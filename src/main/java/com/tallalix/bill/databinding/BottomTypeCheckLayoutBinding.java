/*
 * Declares the fields and factories for the bottom_type_check_layout binding. The fields are the
 * included bottom_common child binding, a RecyclerView, a title TextView and the top
 * ConstraintLayout. The factories inflate the layout or bind an existing view through
 * ViewDataBinding with that layout id, using the default DataBindingComponent unless one is passed
 * in. No binding variable is declared, so callers fill the views themselves.
 */
package com.tallalix.bill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalix.bill.R;
import com.torlevia.commonlib.databinding.BottomCommonBinding;

public abstract class BottomTypeCheckLayoutBinding extends ViewDataBinding {
  /**
   * A child binding object, not a view; the included layout's views are reached through its own
   * fields.
   */
  @NonNull
  public final BottomCommonBinding bottomCommon;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout top;

  /**
   * _localFieldCount covers observable slots; the subclass passes 1, and that slot is used for the
   * child binding.
   */
  public BottomTypeCheckLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomCommonBinding bottomCommon, RecyclerView recycleView,
      TextView title, ConstraintLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCommon = bottomCommon;
    this.recycleView = recycleView;
    this.title = title;
    this.top = top;
  }

  /**
   * The only factory here named inflate; it forwards to the four-argument inflateView with the
   * default component.
   */
  @NonNull
  public static BottomTypeCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomTypeCheckLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomTypeCheckLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root unattached.
    return ViewDataBinding.<BottomTypeCheckLayoutBinding>inflateInternal(inflater, R.layout.bottom_type_check_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BottomTypeCheckLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomTypeCheckLayoutBinding>inflateInternal(inflater, R.layout.bottom_type_check_layout, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static BottomTypeCheckLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomTypeCheckLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind receives the layout id so it creates the binding for this layout.
    return (BottomTypeCheckLayoutBinding)bind(component, view, R.layout.bottom_type_check_layout);
  }
}
