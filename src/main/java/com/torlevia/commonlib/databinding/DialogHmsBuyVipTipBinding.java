/*
 * Gives typed handles to the four views of the dialog_hms_buy_vip_tip layout and one bindable
 * variable, an HMSBuyVipTipDialog that receives the layout's click events. Callers inflate or bind
 * through the static overloads. Each overload without a component forwards to its deprecated twin
 * with DataBindingUtil's default component, which passes the layout id to ViewDataBinding. After
 * inflating, callers set the dialog through setDialog, which the concrete subclass implements.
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
import com.torlevia.commonlib.view.HMSBuyVipTipDialog;

public abstract class DialogHmsBuyVipTipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  /**
   * Stays null until setDialog is called; the subclass reads it at each click rather than copying
   * it into views, so replacing it takes effect on the next tap.
   */
  @Bindable
  public HMSBuyVipTipDialog mDialog;

  /**
   * Stores the four view arguments in final fields; the dialog variable is not a constructor
   * argument and is set separately.
   */
  public DialogHmsBuyVipTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clButton, TextView tvCancel, TextView tvContent, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clButton = clButton;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
  }

  /**
   * The subclass stores the value in mDialog, marks it dirty and notifies observers of BR.dialog.
   */
  public abstract void setDialog(@Nullable HMSBuyVipTipDialog dialog);

  @Nullable
  public HMSBuyVipTipDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogHmsBuyVipTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHmsBuyVipTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHmsBuyVipTipBinding>inflateInternal(inflater, R.layout.dialog_hms_buy_vip_tip, null, false, component);
  }

  @NonNull
  public static DialogHmsBuyVipTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHmsBuyVipTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHmsBuyVipTipBinding>inflateInternal(inflater, R.layout.dialog_hms_buy_vip_tip, root, attachToRoot, component);
  }

  /**
   * Attaches to a view already inflated from dialog_hms_buy_vip_tip instead of inflating a new
   * tree.
   */
  public static DialogHmsBuyVipTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHmsBuyVipTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHmsBuyVipTipBinding)bind(component, view, R.layout.dialog_hms_buy_vip_tip);
  }
}
