/*
 * Provides the typed view handles, one bindable LogoutWarningBottomDialog variable and the static
 * entry points for the logout_warning_botton_dialog layout. Its views are two buttons, a
 * container, and title, subtitle and warning texts. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload reaches
 * ViewDataBinding.bind. The forms without a component substitute
 * DataBindingUtil.getDefaultComponent(). A concrete subclass passes the found views to the
 * constructor and implements setLogoutWarningDialog.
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
import com.torlevia.commonlib.view.LogoutWarningBottomDialog;

public abstract class LogoutWarningBottonDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the second text line between title and warning; the subclass fills it from its own slot
   * in the bindings array.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView warningText;

  /**
   * Read only when a button is clicked; while it is null, clicks on ok and cancel are ignored.
   */
  @Bindable
  public LogoutWarningBottomDialog logoutWarningDialog;

  public LogoutWarningBottonDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, ConstraintLayout dialogLayout, TextView okButton,
      TextView titleText, TextView subtitleText, TextView warningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.dialogLayout = dialogLayout;
    this.okButton = okButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.warningText = warningText;
  }

  /**
   * Implementations store the value, raise a dirty bit, send a property-change notice and request
   * a rebind; assigning the field directly does none of that.
   */
  public abstract void setLogoutWarningDialog(@Nullable LogoutWarningBottomDialog logoutWarningDialog);

  @Nullable
  public LogoutWarningBottomDialog getLogoutWarningDialog() {
    return logoutWarningDialog;
  }

  @NonNull
  public static LogoutWarningBottonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LogoutWarningBottonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogoutWarningBottonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // layout params.
    return ViewDataBinding.<LogoutWarningBottonDialogBinding>inflateInternal(inflater, R.layout.logout_warning_botton_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LogoutWarningBottonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LogoutWarningBottonDialogBinding>inflateInternal(inflater, R.layout.logout_warning_botton_dialog, null, false, component);
  }

  public static LogoutWarningBottonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogoutWarningBottonDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of a logout_warning_botton_dialog inflation.
    return (LogoutWarningBottonDialogBinding)bind(component, view, R.layout.logout_warning_botton_dialog);
  }
}
