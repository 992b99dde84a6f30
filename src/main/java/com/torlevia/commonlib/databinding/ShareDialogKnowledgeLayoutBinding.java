/*
 * Declares typed view fields and eight bindable values for the knowledge share dialog layout, plus
 * static factories that inflate or bind R.layout.share_dialog_knowledge_layout. The setters are
 * abstract, so a concrete subclass stores the values and applies them to the views, and the
 * getters simply return what was last stored. Most content views come in pairs whose second name
 * ends in 1, such as kShareView and kShareView1.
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
import com.torlevia.commonlib.share.dialog.ShareKnowledgeDialog;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ShareDialogKnowledgeLayoutBinding extends ViewDataBinding {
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
   * Each k view has a twin ending in 1 in the same layout, so code that fills one usually needs
   * the matching field.
   */
  @NonNull
  public final CircleImageView kAvatar;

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
  public final TextView kNickname;

  @NonNull
  public final TextView kNickname1;

  @NonNull
  public final ConstraintLayout kShareView;

  @NonNull
  public final ConstraintLayout kShareView1;

  @NonNull
  public final TextView kSource;

  @NonNull
  public final TextView kSource1;

  @NonNull
  public final TextView kTitle;

  @NonNull
  public final TextView kTitle1;

  @NonNull
  public final TextView kTv;

  @NonNull
  public final TextView kTv1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Bindable values all start null, and each getter returns null until its setter runs.
   */
  @Bindable
  public ShareKnowledgeDialog mDialog;

  @Bindable
  public String mDescription;

  @Bindable
  public String mTitle;

  /**
   * Boxed Boolean, so null is possible as well as true and false.
   */
  @Bindable
  public Boolean mShowQrCode;

  @Bindable
  public String mTvText;

  @Bindable
  public String mSource;

  @Bindable
  public String mNickname;

  /**
   * Boxed Integer, so a null color can be told apart from a set value such as zero.
   */
  @Bindable
  public Integer mBackgroundColor;

  /**
   * Only stores the views passed in; _localFieldCount goes to ViewDataBinding to size its
   * observed-field tracking.
   */
  public ShareDialogKnowledgeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dialogBottom, ConstraintLayout dialogLayout,
      ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
      CircleImageView kAvatar, CircleImageView kAvatar1, ImageView kBackground,
      ImageView kBackground1, TextView kDes, TextView kDes1, ImageView kErweima,
      ImageView kErweima1, TextView kErweimaTv, TextView kErweimaTv1, TextView kNickname,
      TextView kNickname1, ConstraintLayout kShareView, ConstraintLayout kShareView1,
      TextView kSource, TextView kSource1, TextView kTitle, TextView kTitle1, TextView kTv,
      TextView kTv1, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBottom = dialogBottom;
    this.dialogLayout = dialogLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.kAvatar = kAvatar;
    this.kAvatar1 = kAvatar1;
    this.kBackground = kBackground;
    this.kBackground1 = kBackground1;
    this.kDes = kDes;
    this.kDes1 = kDes1;
    this.kErweima = kErweima;
    this.kErweima1 = kErweima1;
    this.kErweimaTv = kErweimaTv;
    this.kErweimaTv1 = kErweimaTv1;
    this.kNickname = kNickname;
    this.kNickname1 = kNickname1;
    this.kShareView = kShareView;
    this.kShareView1 = kShareView1;
    this.kSource = kSource;
    this.kSource1 = kSource1;
    this.kTitle = kTitle;
    this.kTitle1 = kTitle1;
    this.kTv = kTv;
    this.kTv1 = kTv1;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  /**
   * Abstract setters take nullable values, and implementations store them in the matching m field
   * above.
   */
  public abstract void setDescription(@Nullable String description);

  public abstract void setTitle(@Nullable String title);

  public abstract void setShowQrCode(@Nullable Boolean showQrCode);

  public abstract void setTvText(@Nullable String tvText);

  public abstract void setSource(@Nullable String source);

  public abstract void setNickname(@Nullable String nickname);

  public abstract void setDialog(@Nullable ShareKnowledgeDialog dialog);

  public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

  /**
   * Getters read the stored fields directly and do nothing else.
   */
  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public Boolean getShowQrCode() {
    return mShowQrCode;
  }

  @Nullable
  public String getTvText() {
    return mTvText;
  }

  @Nullable
  public String getSource() {
    return mSource;
  }

  @Nullable
  public String getNickname() {
    return mNickname;
  }

  @Nullable
  public ShareKnowledgeDialog getDialog() {
    return mDialog;
  }

  @Nullable
  public Integer getBackgroundColor() {
    return mBackgroundColor;
  }

  @NonNull
  public static ShareDialogKnowledgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareDialogKnowledgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareDialogKnowledgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareDialogKnowledgeLayoutBinding>inflateInternal(inflater, R.layout.share_dialog_knowledge_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShareDialogKnowledgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShareDialogKnowledgeLayoutBinding>inflateInternal(inflater, R.layout.share_dialog_knowledge_layout, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static ShareDialogKnowledgeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareDialogKnowledgeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view did not come from share_dialog_knowledge_layout.
    return (ShareDialogKnowledgeLayoutBinding)bind(component, view, R.layout.share_dialog_knowledge_layout);
  }
}
