/*
 * Declares the typed binding for common_alert_bottom_dialog_layout. It holds the cancel and OK
 * buttons, the content text and the ZmDialogLayout container, together with one bindable
 * AlertBottomDialog. Instances come from the static inflate and bind factories.
 * CommonAlertBottomDialogLayoutBindingImpl implements the abstract setDialog, shows the dialog's
 * title and forwards button clicks to it.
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

public abstract class CommonAlertBottomDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ZmDialogLayout constraintLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView okButton;

  /**
   * Supplies the text shown in contentText and receives both button clicks; when it is null, no
   * title is shown and clicks are ignored.
   */
  @Bindable
  public AlertBottomDialog mDialog;

  /**
   * Parameter order must match the implementation's bindings array, since three parameters are
   * TextViews and a swap would still compile.
   */
  public CommonAlertBottomDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, ZmDialogLayout constraintLayout,
      TextView content, TextView ok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancel;
    this.constraintLayout = constraintLayout;
    this.contentText = content;
    this.okButton = ok;
  }

  /**
   * Abstract so that the implementation can mark the dialog dirty and refresh the title.
   */
  public abstract void setDialog(@Nullable AlertBottomDialog dialog);

  @Nullable
  public AlertBottomDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static CommonAlertBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonAlertBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonAlertBottomDialogLayoutBinding>inflateInternal(inflater, R.layout.common_alert_bottom_dialog_layout, null, false, component);
  }

  @NonNull
  public static CommonAlertBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the views are added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonAlertBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonAlertBottomDialogLayoutBinding>inflateInternal(inflater, R.layout.common_alert_bottom_dialog_layout, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated, with the cast assuming it came from
   * common_alert_bottom_dialog_layout.
   */
  public static CommonAlertBottomDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonAlertBottomDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonAlertBottomDialogLayoutBinding)bind(component, view, R.layout.common_alert_bottom_dialog_layout);
  }
}
