/*
 * Declares the typed view fields and the bindable ShareIdiomDialog for the idiom share dialog
 * layout, plus static factories that inflate or bind R.layout.share_dialog_idiom_layout. A
 * concrete subclass provides setIdiomDialog and the binding logic; the factories return that
 * instance typed as this class.
 */
package com.torlevia.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.share.dialog.ShareIdiomDialog;

public abstract class ShareDialogIdiomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogBottom;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @Bindable
  public ShareIdiomDialog mDialog;

  /**
   * Stores each view passed in; _localFieldCount goes straight to ViewDataBinding to size its
   * observed-field tracking.
   */
  public ShareDialogIdiomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogBottom, ConstraintLayout dialogLayout, ImageView imageView1,
      ImageView imageView2, ImageView imageView4, TextView textView1, TextView textView2,
      TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBottom = dialogBottom;
    this.dialogLayout = dialogLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView4 = textView4;
  }

  /**
   * Implementations store the dialog that later clicks are forwarded to.
   */
  public abstract void setIdiomDialog(@Nullable ShareIdiomDialog dialog);

  @Nullable
  public ShareIdiomDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static ShareDialogIdiomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareDialogIdiomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareDialogIdiomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareDialogIdiomLayoutBinding>inflateInternal(inflater, R.layout.share_dialog_idiom_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShareDialogIdiomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShareDialogIdiomLayoutBinding>inflateInternal(inflater, R.layout.share_dialog_idiom_layout, null, false, component);
  }

  /**
   * Binds to an already inflated view using the default component.
   */
  public static ShareDialogIdiomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareDialogIdiomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from share_dialog_idiom_layout.
    return (ShareDialogIdiomLayoutBinding)bind(component, view, R.layout.share_dialog_idiom_layout);
  }
}
