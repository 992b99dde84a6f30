/*
 * Holds typed references to the views of the fragment_mine layout, plus two bindable variables: a
 * UserInfoViewModel and a UserInfoActivity.MenuCallback. Callers obtain an instance through the
 * static inflate or bind methods, and each of those ends in a ViewDataBinding call that is keyed
 * to R.layout.fragment_mine. The class is abstract, so a concrete subclass supplies setViewModel
 * and setListener, while the matching getters read the protected-by-convention fields directly.
 * View fields are fixed at construction, and the two variables stay null until their setters run.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.userinfo.ui.UserInfoActivity;
import com.tallalix.userinfo.viewModel.UserInfoViewModel;
import com.opensource.svgaplayer.SVGAImageView;
import com.torlevia.commonlib.view.CommonToolBar;
import com.obtezo.zmcalendar.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Extends ViewDataBinding, so the root view, the binding component and the local observable count
 * all live in the base class. This class adds only view handles and the two variables.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountingText;

  @NonNull
  public final TextView anniversaryText;

  @NonNull
  public final TextView answersText;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ConstraintLayout clHmsVip;

  @NonNull
  public final ConstraintLayout clIsNotVip;

  @NonNull
  public final ConstraintLayout clIsVip;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ImageView closeLuck;

  @NonNull
  public final TextView commonText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView countText1;

  @NonNull
  public final TextView favoriteText;

  @NonNull
  public final CardView feedBack;

  @NonNull
  public final TextView funText;

  @NonNull
  public final CircleImageView headimg;

  @NonNull
  public final TextView holidayText;

  @NonNull
  public final TextView idiomText;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivCollectionArrow;

  @NonNull
  public final ImageView ivCustomApp;

  @NonNull
  public final ImageView ivCustomAppArrow;

  @NonNull
  public final ImageView ivFeedbackArrow;

  @NonNull
  public final ImageView ivHmsIsVip;

  @NonNull
  public final ImageView ivIsNotVip;

  @NonNull
  public final ImageView ivIsVip;

  @NonNull
  public final ImageView ivMigrateData;

  @NonNull
  public final ImageView ivMigrateDataArrow;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView loginhint;

  @NonNull
  public final TextView memoText;

  @NonNull
  public final CardView migtrate;

  /**
   * Not final and starts as null. It changes only when something assigns it, and in this class
   * only the abstract setViewModel is meant to do that, so getViewModel returns null until that
   * call has been made.
   */
  @Bindable
  public UserInfoViewModel mViewModel;

  @NonNull
  public final CommonToolBar myToolbar;

  @NonNull
  public final ImageView newImage;

  @NonNull
  public final SVGAImageView qiuqianAnimate;

  @NonNull
  public final TextView scheduleText;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView todayText;

  @NonNull
  public final TextView tvBuyVip;

  @NonNull
  public final TextView tvCollectionCount;

  @NonNull
  public final TextView tvIsVipContent;

  @NonNull
  public final TextView tvVipExpirationDate;

  @NonNull
  public final TextView tvVipNickname;

  /**
   * Like mViewModel, this is mutable and null by default. It is read through getListener and
   * written through the abstract setListener.
   */
  @Bindable
  public UserInfoActivity.MenuCallback mListener;

  @NonNull
  public final TextView zejiriText;

  /**
   * The view arguments are positional and are copied into fields of the same name. A caller must
   * pass them in exactly this order, because adjacent parameters of the same type, such as the
   * many TextViews, would otherwise be swapped silently without a compile error.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountingText, TextView anniversaryText, TextView answersText,
      TextView birthdayText, CircleImageView civAvatar, ConstraintLayout clHmsVip,
      ConstraintLayout clIsNotVip, ConstraintLayout clIsVip, ConstraintLayout clVip,
      ImageView closeLuck, TextView commonText, TextView countText, TextView countText1,
      TextView favoriteText, CardView feedBack, TextView funText, CircleImageView headimg,
      TextView holidayText, TextView idiomText, ImageView img, ImageView ivCollection,
      ImageView ivCollectionArrow, ImageView ivCustomApp, ImageView ivCustomAppArrow,
      ImageView ivFeedbackArrow, ImageView ivHmsIsVip, ImageView ivIsNotVip, ImageView ivIsVip,
      ImageView ivMigrateData, ImageView ivMigrateDataArrow, ConstraintLayout layout1,
      LinearLayout linearLayout4, LinearLayout llUserInfo, TextView login, TextView loginhint,
      TextView memoText, CardView migtrate, CommonToolBar myToolbar, ImageView newImage,
      SVGAImageView qiuqianAnimate, TextView scheduleText, ImageView setting, TextView textView15,
      TextView textView16, TextView todayText, TextView tvBuyVip, TextView tvCollectionCount,
      TextView tvIsVipContent, TextView tvVipExpirationDate, TextView tvVipNickname,
      TextView zejiriText) {
    // Hands the component, root view and local field count to ViewDataBinding before any view
    // field is set. Java requires the super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountingText = accountingText;
    this.anniversaryText = anniversaryText;
    this.answersText = answersText;
    this.birthdayText = birthdayText;
    this.civAvatar = civAvatar;
    this.clHmsVip = clHmsVip;
    this.clIsNotVip = clIsNotVip;
    this.clIsVip = clIsVip;
    this.clVip = clVip;
    this.closeLuck = closeLuck;
    this.commonText = commonText;
    this.countText = countText;
    this.countText1 = countText1;
    this.favoriteText = favoriteText;
    this.feedBack = feedBack;
    this.funText = funText;
    this.headimg = headimg;
    this.holidayText = holidayText;
    this.idiomText = idiomText;
    this.img = img;
    this.ivCollection = ivCollection;
    this.ivCollectionArrow = ivCollectionArrow;
    this.ivCustomApp = ivCustomApp;
    this.ivCustomAppArrow = ivCustomAppArrow;
    this.ivFeedbackArrow = ivFeedbackArrow;
    this.ivHmsIsVip = ivHmsIsVip;
    this.ivIsNotVip = ivIsNotVip;
    this.ivIsVip = ivIsVip;
    this.ivMigrateData = ivMigrateData;
    this.ivMigrateDataArrow = ivMigrateDataArrow;
    this.layout1 = layout1;
    this.linearLayout4 = linearLayout4;
    this.llUserInfo = llUserInfo;
    this.login = login;
    this.loginhint = loginhint;
    this.memoText = memoText;
    this.migtrate = migtrate;
    this.myToolbar = myToolbar;
    this.newImage = newImage;
    this.qiuqianAnimate = qiuqianAnimate;
    this.scheduleText = scheduleText;
    this.setting = setting;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.todayText = todayText;
    this.tvBuyVip = tvBuyVip;
    this.tvCollectionCount = tvCollectionCount;
    this.tvIsVipContent = tvIsVipContent;
    this.tvVipExpirationDate = tvVipExpirationDate;
    this.tvVipNickname = tvVipNickname;
    this.zejiriText = zejiriText;
  }

  /**
   * Uses DataBindingUtil's default component and forwards to the four-argument overload, so both
   * paths inflate the same layout.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters. A null root means no parent layout parameters are applied.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Takes no parent, so the result is always detached. It routes through the two-argument overload
   * with the default component.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false for attachToRoot. The returned root view has no parent and no
    // parent layout parameters, and the caller must add it to a container.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, again using the default
   * component.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so it is cast here. The view passed in must
    // have been inflated from fragment_mine for that cast to hold.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }

  /**
   * The concrete subclass decides how a new view model is stored and applied. A null argument is
   * allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

  @Nullable
  public UserInfoViewModel getViewModel() {
    // Returns the field as it stands, so it reflects the last value stored by the subclass setter,
    // or null if none has been stored.
    return mViewModel;
  }

  /**
   * Implemented by the subclass, the same way as setViewModel. It accepts null.
   */
  public abstract void setListener(@Nullable UserInfoActivity.MenuCallback listener);

  @Nullable
  public UserInfoActivity.MenuCallback getListener() {
    // Reads mListener directly, with no copy or default, so the result is null until a listener
    // has been set.
    return mListener;
  }
}
