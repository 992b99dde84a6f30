/*
 * Provides the typed view handles, one bindable LogoutConfirmBottomDialog variable and the static
 * entry points for the logout_confirm_botton_dialog layout. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload reaches
 * ViewDataBinding.bind with it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * constructor and implements setLogoutDialog.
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
import com.torlevia.commonlib.view.LogoutConfirmBottomDialog;

public abstract class LogoutConfirmBottonDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView warningText;

  /**
   * The subclass reads this only inside its click handler, so a null value makes the ok and cancel
   * buttons ignore clicks instead of failing.
   */
  @Bindable
  public LogoutConfirmBottomDialog logoutDialog;

  public LogoutConfirmBottonDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, ConstraintLayout dialogLayout, TextView okButton,
      TextView titleText, TextView warningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.dialogLayout = dialogLayout;
    this.okButton = okButton;
    this.titleText = titleText;
    this.warningText = warningText;
  }

  /**
   * Implementations store the value, raise a dirty bit and notify listeners of the property;
   * assigning the public field directly skips both steps.
   */
  public abstract void setLogoutDialog(@Nullable LogoutConfirmBottomDialog logoutDialog);

  @Nullable
  public LogoutConfirmBottomDialog getLogoutDialog() {
    return logoutDialog;
  }

  @NonNull
  public static LogoutConfirmBottonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LogoutConfirmBottonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogoutConfirmBottonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // also added to root.
    return ViewDataBinding.<LogoutConfirmBottonDialogBinding>inflateInternal(inflater, R.layout.logout_confirm_botton_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LogoutConfirmBottonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LogoutConfirmBottonDialogBinding>inflateInternal(inflater, R.layout.logout_confirm_botton_dialog, null, false, component);
  }

  public static LogoutConfirmBottonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogoutConfirmBottonDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of a logout_confirm_botton_dialog inflation.
    return (LogoutConfirmBottonDialogBinding)bind(component, view, R.layout.logout_confirm_botton_dialog);
  }
}
