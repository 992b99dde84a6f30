/*
 * Exposes the views of the public_bottom_dialog layout plus a bindable PublicBottomDialog
 * reference. The views are cancel, content and ok TextViews, an ImageView and a ConstraintLayout.
 * Factories inflate or bind R.layout.public_bottom_dialog through ViewDataBinding and cast to this
 * type, using DataBindingUtil.getDefaultComponent() when no component is given.
 * setPublicBottomDialog is left to the subclass, which decides how setting the dialog marks the
 * binding for a rebind; getPublicBottomDialog just reads the field.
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
import com.torlevia.commonlib.view.PublicBottomDialog;

public abstract class PublicBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView okView;

  /**
   * Public and mutable. PublicBottomDialogBindingImpl writes it in its setter and reads it again
   * on every click.
   */
  @Bindable
  public PublicBottomDialog mPublicBottomDialog;

  /**
   * The parameters cancel, content, image and ok are stored under the names cancelView,
   * contentView, imageView and okView.
   */
  public PublicBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, ConstraintLayout constraintLayout, TextView content, ImageView image,
      TextView ok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancel;
    this.constraintLayout = constraintLayout;
    this.contentView = content;
    this.imageView = image;
    this.okView = ok;
  }

  /**
   * PublicBottomDialogBindingImpl stores the dialog, sets dirty bit 0x1 and requests a rebind.
   * Null is accepted and makes later clicks do nothing.
   */
  public abstract void setPublicBottomDialog(@Nullable PublicBottomDialog publicBottomDialog);

  @Nullable
  public PublicBottomDialog getPublicBottomDialog() {
    return mPublicBottomDialog;
  }

  /**
   * parent supplies layout parameters, and attachToParent true also adds the inflated root to it.
   */
  @NonNull
  public static PublicBottomDialogBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublicBottomDialogBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (PublicBottomDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.public_bottom_dialog, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates detached, with no parent, so the caller must attach the root itself.
   */
  @NonNull
  public static PublicBottomDialogBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublicBottomDialogBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PublicBottomDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.public_bottom_dialog, null, false, bindingComponent);
  }

  /**
   * The result is cast to this type, so the view is expected to come from
   * R.layout.public_bottom_dialog.
   */
  public static PublicBottomDialogBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublicBottomDialogBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PublicBottomDialogBinding)bind(bindingComponent, view, R.layout.public_bottom_dialog);
  }
}
