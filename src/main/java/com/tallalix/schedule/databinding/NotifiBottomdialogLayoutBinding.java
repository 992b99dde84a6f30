/*
 * Gives typed access to a bottom dialog layout: a top ConstraintLayout, a title TextView, a
 * GridView and the nested binding of the included bottom_common layout. The constructor only
 * stores the references that its subclass looks up. Each static inflate and bind overload hands
 * notifi_bottomdialog_layout to the library's inflateInternal or bind and casts the result. They
 * use the default component unless a component is given.
 */
package com.tallalix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.schedule.R;
import com.torlevia.commonlib.databinding.BottomCommonBinding;

public abstract class NotifiBottomdialogLayoutBinding extends ViewDataBinding {
  /**
   * This is the included layout's own binding, so its views are reached through it, not through
   * fields here. The subclass passes invalidation, pending checks, the lifecycle owner and rebinds
   * on to it.
   */
  @NonNull
  public final BottomCommonBinding bottomCommon;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout topLayout;

  public NotifiBottomdialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomCommonBinding bottomCommon, GridView gridView,
      TextView titleText, ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCommon = bottomCommon;
    this.gridView = gridView;
    this.titleText = titleText;
    this.topLayout = topLayout;
  }

  @NonNull
  public static NotifiBottomdialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotifiBottomdialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (NotifiBottomdialogLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.notifi_bottomdialog_layout, null, false, _bindingComponent);
  }

  @NonNull
  public static NotifiBottomdialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotifiBottomdialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (NotifiBottomdialogLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.notifi_bottomdialog_layout, root, attachToRoot, _bindingComponent);
  }

  /**
   * Wraps a view of this layout that is already inflated, using the default component.
   */
  public static NotifiBottomdialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotifiBottomdialogLayoutBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (NotifiBottomdialogLayoutBinding) ViewDataBinding.bind(_bindingComponent, view,
        R.layout.notifi_bottomdialog_layout);
  }
}
