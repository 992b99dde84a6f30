/*
 * Gives typed handles to the eight views of the dialog_hms_migration_input layout, including two
 * text fields and three clickable text views. It also holds one bindable variable, an
 * HMSMigrationInputDialog that receives the layout's click events. Callers inflate or bind through
 * the static overloads, then set the dialog through setDialog, which the concrete subclass
 * implements. Each overload without a component forwards to its deprecated twin with
 * DataBindingUtil's default component.
 */
package com.torlevia.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.view.HMSMigrationInputDialog;

public abstract class DialogHmsMigrationInputBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clButton;

  /**
   * Plain view handles for the two inputs; no text is bound, so their contents must be read from
   * these fields directly.
   */
  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Null until setDialog is called; the subclass reads it when a click happens, so a dialog set
   * after inflation still receives every later tap.
   */
  @Bindable
  public HMSMigrationInputDialog mDialog;

  /**
   * Stores the eight view arguments in final fields; the dialog variable is not passed here and is
   * set afterwards.
   */
  public DialogHmsMigrationInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clButton, EditText etPhoneNumber, EditText etVerifyCode, TextView tvCancel,
      TextView tvGetVerifyCode, TextView tvSure, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clButton = clButton;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerifyCode = etVerifyCode;
    this.tvCancel = tvCancel;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * The subclass assigns mDialog, sets the dialog dirty bit and notifies observers of BR.dialog
   * before requesting a rebind.
   */
  public abstract void setDialog(@Nullable HMSMigrationInputDialog dialog);

  @Nullable
  public HMSMigrationInputDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogHmsMigrationInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHmsMigrationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHmsMigrationInputBinding>inflateInternal(inflater, R.layout.dialog_hms_migration_input, null, false, component);
  }

  @NonNull
  public static DialogHmsMigrationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHmsMigrationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHmsMigrationInputBinding>inflateInternal(inflater, R.layout.dialog_hms_migration_input, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from dialog_hms_migration_input rather than inflating a new one.
   */
  public static DialogHmsMigrationInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHmsMigrationInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHmsMigrationInputBinding)bind(component, view, R.layout.dialog_hms_migration_input);
  }
}
