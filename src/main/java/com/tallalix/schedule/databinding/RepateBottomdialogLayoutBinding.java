/*
 * Exposes the views of repate_bottomdialog_layout. These are two matching sets of container, grid
 * and divider views, with the second set carrying the Alt suffix, plus a top layout, a title text,
 * a second text view, and the included bottom_common layout held as its own BottomCommonBinding.
 * The static methods either bind an existing tree or inflate a new one. The overloads without a
 * component pass DataBindingUtil's default component to the component-taking forms, which cast the
 * ViewDataBinding result. The concrete subclass locates every view and the nested binding and
 * passes them to the constructor.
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

public abstract class RepateBottomdialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BottomCommonBinding bottomCommon;

  @NonNull
  public final ConstraintLayout conLayout;

  @NonNull
  public final ConstraintLayout conLayoutAlt;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final GridView gridViewAlt;

  @NonNull
  public final View lineView;

  @NonNull
  public final View lineViewAlt;

  @NonNull
  public final TextView notifiText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Ten views arrive in a fixed order. Pairs of the same type, such as conLayout and conLayoutAlt
   * or lineView and lineViewAlt, would compile if swapped but would bind the wrong widget.
   */
  public RepateBottomdialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomCommonBinding bottomCommon, ConstraintLayout conLayout,
      ConstraintLayout conLayoutAlt, GridView gridView, GridView gridViewAlt, View lineView,
      View lineViewAlt, TextView notifiText, TextView titleText, ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCommon = bottomCommon;
    this.conLayout = conLayout;
    this.conLayoutAlt = conLayoutAlt;
    this.gridView = gridView;
    this.gridViewAlt = gridViewAlt;
    this.lineView = lineView;
    this.lineViewAlt = lineViewAlt;
    this.notifiText = notifiText;
    this.titleText = titleText;
    this.topLayout = topLayout;
  }

  public static RepateBottomdialogLayoutBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepateBottomdialogLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding picks the binding by this layout id. The cast holds only for trees inflated
    // from repate_bottomdialog_layout.
    return (RepateBottomdialogLayoutBinding) ViewDataBinding.bind(component, view,
        R.layout.repate_bottomdialog_layout);
  }

  @NonNull
  public static RepateBottomdialogLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RepateBottomdialogLayoutBinding inflateViewIntoRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false lets the dialog layout take the parent's layout
    // parameters while the caller adds it.
    return inflateViewIntoRootWithComponent(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RepateBottomdialogLayoutBinding inflateViewIntoRootWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (RepateBottomdialogLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.repate_bottomdialog_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RepateBottomdialogLayoutBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the returned tree is standalone.
    return (RepateBottomdialogLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.repate_bottomdialog_layout, null, false, component);
  }
}
