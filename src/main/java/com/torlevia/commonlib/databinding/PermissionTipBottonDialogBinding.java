/*
 * Declares the views and dialog variable for permission_tip_botton_dialog: cancel, OK, title and
 * warning texts inside a root ConstraintLayout. All inflate overloads reach inflateInternal with
 * R.layout.permission_tip_botton_dialog, and the bind overloads cast the binding for an existing
 * view. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * variable holds a ShowPermissionDialog, set through the subclass's setDialog and read back by
 * getDialog.
 */
package com.torlevia.commonlib.databinding;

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

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.view.ShowPermissionDialog;

public abstract class PermissionTipBottonDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView warningText;

  /**
   * Bindable dialog variable that layout expressions read; it is written only through setDialog.
   */
  @Bindable
  public ShowPermissionDialog mDialog;

  /**
   * Parameters map by position: cancel to cancelText, constraintLayout to rootLayout, ok to okText
   * and text1 to titleText, so callers must keep this order.
   */
  public PermissionTipBottonDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, ConstraintLayout constraintLayout, TextView ok,
      TextView text1, TextView warningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancel;
    this.rootLayout = constraintLayout;
    this.okText = ok;
    this.titleText = text1;
    this.warningText = warningText;
  }

  public abstract void setDialog(@Nullable ShowPermissionDialog dialog);

  @Nullable
  public ShowPermissionDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static PermissionTipBottonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PermissionTipBottonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionTipBottonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<PermissionTipBottonDialogBinding>inflateInternal(inflater, R.layout.permission_tip_botton_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PermissionTipBottonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<PermissionTipBottonDialogBinding>inflateInternal(inflater, R.layout.permission_tip_botton_dialog, null, false, component);
  }

  public static PermissionTipBottonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionTipBottonDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when the view was inflated from this layout.
    return (PermissionTipBottonDialogBinding)bind(component, view, R.layout.permission_tip_botton_dialog);
  }
}
