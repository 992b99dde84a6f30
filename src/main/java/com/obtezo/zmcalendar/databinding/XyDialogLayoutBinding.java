/*
 * Typed view holder for the xy_dialog_layout layout. It exposes the included bottom-bar binding,
 * the scroll container, its text view and the top bar as fields, plus an observable dialog
 * variable. The static inflate and bind methods hand the layout id to ViewDataBinding, which
 * builds the concrete subclass. Each overload without a component delegates to one that uses
 * DataBindingUtil.getDefaultComponent().
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlevia.commonlib.databinding.BottomCommonBinding;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.widget.dialog.XyDialog;

public abstract class XyDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BottomCommonBinding bottomCommon;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ConstraintLayout top;

  /**
   * Backing field for the dialog variable: setDialog in the subclass writes it and getDialog reads
   * it, so it stays null until a dialog is set.
   */
  @Bindable
  public XyDialog mDialog;

  /**
   * Takes views already resolved from the inflated tree; the contenttext parameter is stored as
   * contentText.
   */
  public XyDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomCommonBinding bottomCommon, NestedScrollView content, TextView contenttext,
      ConstraintLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCommon = bottomCommon;
    this.content = content;
    this.contentText = contenttext;
    this.top = top;
  }

  public abstract void setDialog(@Nullable XyDialog dialog);

  @Nullable
  public XyDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static XyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The cast holds only because the library maps this
    // layout id to a subclass of this type.
    return (XyDialogLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.xy_dialog_layout, null, false, component);
  }

  @NonNull
  public static XyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (XyDialogLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.xy_dialog_layout, root, attachToRoot, component);
  }

  public static XyDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XyDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated xy_dialog_layout, since the library resolves the
    // binding class from that layout id.
    return (XyDialogLayoutBinding)ViewDataBinding.bind(component, view, R.layout.xy_dialog_layout);
  }
}
