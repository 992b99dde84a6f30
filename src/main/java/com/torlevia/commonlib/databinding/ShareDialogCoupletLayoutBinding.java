/*
 * Abstract binding for share_dialog_couplet_layout, holding one bindable ShareCoupletDialog and
 * twelve views: two ConstraintLayouts, five ImageViews and five TextViews. A subclass supplies the
 * views in constructor order and implements setDialog, while getDialog reads mDialog back. The
 * static factories inflate the layout or bind a view already inflated from it, and use
 * DataBindingUtil's default component unless another is passed.
 */
package com.torlevia.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.share.dialog.ShareCoupletDialog;

public abstract class ShareDialogCoupletLayoutBinding extends ViewDataBinding {

  @Bindable
  public ShareCoupletDialog mDialog;

  @NonNull
  public final android.widget.TextView dialogBottom;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout dialogLayout;

  @NonNull
  public final android.widget.ImageView imageView1;

  @NonNull
  public final android.widget.ImageView imageView2;

  @NonNull
  public final android.widget.ImageView imageView3;

  @NonNull
  public final android.widget.ImageView imageView4;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout shareView;

  @NonNull
  public final android.widget.ImageView sharePicture;

  @NonNull
  public final android.widget.TextView textView1;

  @NonNull
  public final android.widget.TextView textView2;

  @NonNull
  public final android.widget.TextView textView3;

  @NonNull
  public final android.widget.TextView textView4;

  /**
   * The parameter order decides which found view becomes which field, so callers must keep this
   * sequence.
   */
  public ShareDialogCoupletLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView dialogBottom,
      androidx.constraintlayout.widget.ConstraintLayout dialogLayout,
      android.widget.ImageView imageView1, android.widget.ImageView imageView2,
      android.widget.ImageView imageView3, android.widget.ImageView imageView4,
      androidx.constraintlayout.widget.ConstraintLayout kShareView1, android.widget.ImageView sharePicture,
      android.widget.TextView textView1, android.widget.TextView textView2,
      android.widget.TextView textView3, android.widget.TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBottom = dialogBottom;
    this.dialogLayout = dialogLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    // The kShareView1 argument is stored in shareView.
    this.shareView = kShareView1;
    this.sharePicture = sharePicture;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  /**
   * Left to the concrete subclass; getDialog below only returns mDialog, so it reflects whatever
   * that setter stores.
   */
  public abstract void setDialog(@Nullable com.torlevia.commonlib.share.dialog.ShareCoupletDialog dialog);

  @Nullable
  public com.torlevia.commonlib.share.dialog.ShareCoupletDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static ShareDialogCoupletLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller must add the root view itself.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareDialogCoupletLayoutBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component variant, but with DataBindingUtil's default component.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareDialogCoupletLayoutBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null root with attachToRoot false still lets root supply the layout parameters.
    return ViewDataBinding.<ShareDialogCoupletLayoutBinding>inflateInternal(
    inflater, R.layout.share_dialog_couplet_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShareDialogCoupletLayoutBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShareDialogCoupletLayoutBinding>inflateInternal(
    inflater, R.layout.share_dialog_couplet_layout, null, false, component);
  }

  public static ShareDialogCoupletLayoutBinding bindView(@NonNull View view) {
    // view must be the root of an inflated share_dialog_couplet_layout.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareDialogCoupletLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if bind returns the binding class for this layout.
    return (ShareDialogCoupletLayoutBinding)bind(component, view, R.layout.share_dialog_couplet_layout);
  }
}
