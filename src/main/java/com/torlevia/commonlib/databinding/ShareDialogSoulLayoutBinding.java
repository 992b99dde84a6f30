/*
 * Gives typed access to the share_dialog_soul_layout view tree: 27 final view fields plus eight
 * bindable values (six strings, a Boolean and a ShareSoulDialog). The static factories inflate the
 * layout or bind to an existing view through the base ViewDataBinding and cast the result to this
 * type. The getters return the stored fields as they are, and every setter is abstract, so a
 * subclass decides how each change is stored, flagged and rebound. Each bindable value is null
 * until its setter runs.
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
import com.torlevia.commonlib.share.dialog.ShareSoulDialog;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Several views come in pairs whose names differ only by a trailing 1, such as kDes and kDes1;
 * each name is a separate view, so writing to one leaves its pair unchanged.
 */
public abstract class ShareDialogSoulLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogBottom;
  @NonNull
  public final ConstraintLayout dialogLayout;
  @NonNull
  public final ImageView imageView1;
  @NonNull
  public final ImageView imageView2;
  @NonNull
  public final ImageView imageView3;
  @NonNull
  public final ImageView imageView4;
  /**
   * kAvatar1 is the only field typed as CircleImageView, which extends ImageView, so ImageView
   * code can use it too.
   */
  @NonNull
  public final CircleImageView kAvatar1;
  @NonNull
  public final ImageView kBackground;
  @NonNull
  public final ImageView kBackground1;
  @NonNull
  public final TextView kDes;
  @NonNull
  public final TextView kDes1;
  @NonNull
  public final ImageView kErweima;
  @NonNull
  public final ImageView kErweima1;
  @NonNull
  public final TextView kErweimaTv;
  @NonNull
  public final TextView kErweimaTv1;
  @NonNull
  public final TextView kNickname1;
  @NonNull
  public final ConstraintLayout kShareView;
  @NonNull
  public final ConstraintLayout kShareView1;
  @NonNull
  public final TextView kTv1;
  @NonNull
  public final TextView sTvDay;
  @NonNull
  public final TextView sTvDay1;
  @NonNull
  public final TextView sTvMonth;
  @NonNull
  public final TextView sTvMonth1;
  @NonNull
  public final TextView textView1;
  @NonNull
  public final TextView textView2;
  @NonNull
  public final TextView textView3;
  @NonNull
  public final TextView textView4;
  @Bindable
  public String mNickname;
  @Bindable
  public String mSubtitle;
  @Bindable
  public String mDescription;
  /**
   * A Boolean object, not a primitive, so it has three states: true, false, and null before
   * setShowQrcode; unboxing null into a boolean throws NullPointerException.
   */
  @Bindable
  public Boolean mShowQrcode;
  @Bindable
  public String mSource;
  @Bindable
  public String mTitle;
  @Bindable
  public String mDate;
  @Bindable
  public ShareSoulDialog mDialog;

  /**
   * Arguments are assigned by position, so same-typed neighbours such as sTvDay and sTvDay1 would
   * be silently swapped if a caller reordered them.
   */
  public ShareDialogSoulLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogBottom, ConstraintLayout dialogLayout, ImageView imageView1, ImageView imageView2,
      ImageView imageView3, ImageView imageView4, CircleImageView kAvatar1, ImageView kBackground,
      ImageView kBackground1, TextView kDes, TextView kDes1, ImageView kErweima, ImageView kErweima1,
      TextView kErweimaTv, TextView kErweimaTv1, TextView kNickname1, ConstraintLayout kShareView,
      ConstraintLayout kShareView1, TextView kTv1, TextView sTvDay, TextView sTvDay1, TextView sTvMonth,
      TextView sTvMonth1, TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBottom = dialogBottom;
    this.dialogLayout = dialogLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.kAvatar1 = kAvatar1;
    this.kBackground = kBackground;
    this.kBackground1 = kBackground1;
    this.kDes = kDes;
    this.kDes1 = kDes1;
    this.kErweima = kErweima;
    this.kErweima1 = kErweima1;
    this.kErweimaTv = kErweimaTv;
    this.kErweimaTv1 = kErweimaTv1;
    this.kNickname1 = kNickname1;
    this.kShareView = kShareView;
    this.kShareView1 = kShareView1;
    this.kTv1 = kTv1;
    this.sTvDay = sTvDay;
    this.sTvDay1 = sTvDay1;
    this.sTvMonth = sTvMonth;
    this.sTvMonth1 = sTvMonth1;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  /**
   * Binds using the process-wide default component from DataBindingUtil.
   */
  public static ShareDialogSoulLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareDialogSoulLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ShareDialogSoulLayoutBinding)bind(component, view, R.layout.share_dialog_soul_layout);
  }

  @NonNull
  public static ShareDialogSoulLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is null, attachToRoot has no effect and the tree comes back unattached.
   */
  @NonNull
  public static ShareDialogSoulLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareDialogSoulLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShareDialogSoulLayoutBinding)inflateInternal(inflater, R.layout.share_dialog_soul_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a
   * container.
   */
  @Deprecated
  @NonNull
  public static ShareDialogSoulLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ShareDialogSoulLayoutBinding)inflateInternal(inflater, R.layout.share_dialog_soul_layout, null, false, component);
  }

  @Nullable
  public String getNickname() {
    return mNickname;
  }

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  /**
   * May be null, so check before unboxing.
   */
  @Nullable
  public Boolean getShowQrcode() {
    return mShowQrcode;
  }

  @Nullable
  public String getSource() {
    return mSource;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @Nullable
  public String getDate() {
    return mDate;
  }

  @Nullable
  public ShareSoulDialog getDialog() {
    return mDialog;
  }

  /**
   * Nothing here writes the m fields, so storing each value where its getter reads it is left to
   * the subclass, as setPicDialog does for the picture layout.
   */
  public abstract void setNickname(@Nullable String nickname);

  public abstract void setDescription(@Nullable String description);

  public abstract void setShowQrcode(@Nullable Boolean showQrcode);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setDate(@Nullable String date);

  public abstract void setDialog(@Nullable ShareSoulDialog dialog);

  public abstract void setSource(@Nullable String source);

  public abstract void setTitle(@Nullable String title);
}
