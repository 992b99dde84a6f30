/*
 * Gives typed handles to the eight views of the dialog_hms_migration_tip layout and one bindable
 * variable, an HMSMigrationTipDialog. The views include two ConstraintLayout button rows, clButton
 * and clSingleButton, inside a FrameLayout, along with title, content and three clickable texts.
 * Callers inflate or bind through the static overloads and then supply the dialog through
 * setDialog, which the concrete subclass implements. Each overload without a component forwards to
 * its deprecated twin with DataBindingUtil's default component, which passes the layout id to
 * ViewDataBinding.
 */
package com.torlevia.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.view.HMSMigrationTipDialog;

public abstract class DialogHmsMigrationTipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clButton;

  /**
   * A second button row held apart from clButton, so the two rows can be handled separately.
   */
  @NonNull
  public final ConstraintLayout clSingleButton;

  @NonNull
  public final FrameLayout flButton;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGotIt;

  @NonNull
  public final TextView tvMigration;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the dialog passed to setDialog; it is null until that call, and getDialog returns it as
   * stored.
   */
  @Bindable
  public HMSMigrationTipDialog mDialog;

  /**
   * Stores the eight view arguments in final fields; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  public DialogHmsMigrationTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clButton, ConstraintLayout clSingleButton, FrameLayout flButton,
      TextView tvCancel, TextView tvContent, TextView tvGotIt, TextView tvMigration,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clButton = clButton;
    this.clSingleButton = clSingleButton;
    this.flButton = flButton;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvGotIt = tvGotIt;
    this.tvMigration = tvMigration;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the value in mDialog and handles dirty marking and rebinding.
   */
  public abstract void setDialog(@Nullable HMSMigrationTipDialog dialog);

  @Nullable
  public HMSMigrationTipDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogHmsMigrationTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHmsMigrationTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHmsMigrationTipBinding>inflateInternal(inflater, R.layout.dialog_hms_migration_tip, null, false, component);
  }

  @NonNull
  public static DialogHmsMigrationTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHmsMigrationTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHmsMigrationTipBinding>inflateInternal(inflater, R.layout.dialog_hms_migration_tip, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from dialog_hms_migration_tip; the two-argument form casts the
   * result to this type.
   */
  public static DialogHmsMigrationTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHmsMigrationTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHmsMigrationTipBinding)bind(component, view, R.layout.dialog_hms_migration_tip);
  }
}
