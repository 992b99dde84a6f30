/*
 * Gives typed access to the share_dialog_pic_layout view tree: one final field per view that has
 * an id, plus a bindable SharePicDialog that receives the dialog's click actions. The static
 * factories either inflate the layout or bind to a view that already holds it. Each one casts what
 * the base ViewDataBinding returns to this type. The views are fixed when the binding is built,
 * while the dialog is set later through setPicDialog.
 */
package com.torlevia.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.share.dialog.SharePicDialog;

public abstract class ShareDialogPicLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogBottom;
  @NonNull
  public final ImageView imageView1;
  @NonNull
  public final ImageView imageView2;
  @NonNull
  public final ImageView imageView3;
  @NonNull
  public final LinearLayout shareContent;
  @NonNull
  public final TextView textView;
  @NonNull
  public final TextView textView1;
  @NonNull
  public final TextView textView2;
  @NonNull
  public final TextView textView3;
  @NonNull
  public final ConstraintLayout title;
  /**
   * ShareDialogPicLayoutBindingImpl reads this when a click happens, so it stays null and clicks
   * do nothing until setPicDialog is called.
   */
  @Bindable
  public SharePicDialog mPicDialog;

  /**
   * Stores views already found in the inflated tree; _localFieldCount is the number of observable
   * fields the base class tracks, and the Impl passes 0.
   */
  public ShareDialogPicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogBottom, ImageView imageView1, ImageView imageView2, ImageView imageView3,
      LinearLayout shareContent, TextView textView, TextView textView1, TextView textView2,
      TextView textView3, ConstraintLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBottom = dialogBottom;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.shareContent = shareContent;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.title = title;
  }

  /**
   * Binds using the process-wide default component from DataBindingUtil.
   */
  public static ShareDialogPicLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result for the share_dialog_pic_layout id to this type.
   */
  @Deprecated
  public static ShareDialogPicLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ShareDialogPicLayoutBinding)bind(component, view, R.layout.share_dialog_pic_layout);
  }

  @NonNull
  public static ShareDialogPicLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is null, attachToRoot has no effect and the tree is returned unattached.
   */
  @NonNull
  public static ShareDialogPicLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareDialogPicLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShareDialogPicLayoutBinding)inflateInternal(inflater, R.layout.share_dialog_pic_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a container
   * itself.
   */
  @Deprecated
  @NonNull
  public static ShareDialogPicLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ShareDialogPicLayoutBinding)inflateInternal(inflater, R.layout.share_dialog_pic_layout, null, false, component);
  }

  @Nullable
  public SharePicDialog getPicDialog() {
    return mPicDialog;
  }

  /**
   * ShareDialogPicLayoutBindingImpl implements this: it stores the dialog, marks it dirty and
   * requests a rebind.
   */
  public abstract void setPicDialog(@Nullable SharePicDialog picDialog);
}
