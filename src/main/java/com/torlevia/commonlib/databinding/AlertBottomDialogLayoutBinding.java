/*
 * Declares typed references to the four views of alert_bottom_dialog_layout and one bindable
 * variable holding an AlertBottomDialog. It also provides static factories that inflate or bind
 * that layout. The constructor fills the final view fields once. setDialog is abstract, so a
 * concrete subclass decides how a new dialog value reaches the views. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which do the work.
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
import com.torlevia.commonlib.view.AlertBottomDialog;
import com.torlevia.commonlib.view.ZmDialogLayout;

public abstract class AlertBottomDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ZmDialogLayout dialogLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * getDialog returns this field as it is, so it stays null until a dialog is set.
   */
  @Bindable
  public AlertBottomDialog mDialog;

  /**
   * Parameters are matched by position: cancel fills cancelButton, constraintLayout fills
   * dialogLayout, content fills textView2, and ok fills textView3.
   */
  public AlertBottomDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, ZmDialogLayout constraintLayout, TextView content,
      TextView ok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancel;
    this.dialogLayout = constraintLayout;
    this.textView2 = content;
    this.textView3 = ok;
  }

  @Nullable
  public AlertBottomDialog getDialog() {
    return mDialog;
  }

  public abstract void setDialog(@Nullable AlertBottomDialog dialog);

  @NonNull
  public static AlertBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the dialog's root view is inflated unattached and without layout params from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertBottomDialogLayoutBinding>inflateInternal(inflater, R.layout.alert_bottom_dialog_layout, null, false, component);
  }

  @NonNull
  public static AlertBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertBottomDialogLayoutBinding>inflateInternal(inflater, R.layout.alert_bottom_dialog_layout, root, attachToRoot, component);
  }

  public static AlertBottomDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertBottomDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from alert_bottom_dialog_layout; it is bound in place rather than
    // inflated anew.
    return (AlertBottomDialogLayoutBinding)bind(component, view, R.layout.alert_bottom_dialog_layout);
  }
}
