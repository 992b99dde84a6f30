/*
 * Holds the views and variables for the R.layout.activity_userinfo screen: fifteen final view
 * references, plus two bindable variables, a MenuCallback and a UserInfoViewModel. The subclass
 * ActivityUserinfoBindingImpl implements the two abstract setters and does the dirty tracking and
 * the writing of values into views. Callers get an instance from an inflate or bind factory, each
 * of which hands the layout id to the library, and then set the two variables.
 */
package com.tallalix.userinfo.databinding;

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

import com.tallalix.userinfo.R;
import com.tallalix.userinfo.ui.UserInfoActivity;
import com.tallalix.userinfo.viewModel.UserInfoViewModel;
import com.torlevia.commonlib.view.CommonToolBar;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class ActivityUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountingText;

  @NonNull
  public final TextView anniversaryText;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView commonText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView countText1;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView loginHint;

  @NonNull
  public final TextView memoText;

  @NonNull
  public final ImageView newImage;

  @NonNull
  public final TextView scheduleText;

  @NonNull
  public final ImageView settingImage;

  @NonNull
  public final CommonToolBar toolbar;

  /**
   * Read by the subclass's click handler at the moment of each tap, so a null value turns every
   * tap into a no-op.
   */
  @Bindable
  public UserInfoActivity.MenuCallback mViewAction;

  /**
   * Supplies the live data whose values the subclass shows in the text views and keeps observing
   * after a bind.
   */
  @Bindable
  public UserInfoViewModel mViewModel;

  /**
   * The subclass passes views by array position in exactly this order, so changing the parameter
   * list means changing that call too. Several are renamed on assignment: headimg becomes
   * headImage, layout1 becomes contentLayout, login becomes loginText, myToolbar becomes toolbar
   * and setting becomes settingImage.
   */
  public ActivityUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountingText, TextView anniversaryText, TextView birthdayText,
      TextView commonText, TextView countText, TextView countText1, CircleImageView headimg,
      ConstraintLayout layout1, TextView login, TextView loginhint, TextView memoText,
      CommonToolBar myToolbar, ImageView newImage, TextView scheduleText, ImageView setting) {
    // _localFieldCount sizes the observer slots that the subclass fills through
    // updateLiveDataRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountingText = accountingText;
    this.anniversaryText = anniversaryText;
    this.birthdayText = birthdayText;
    this.commonText = commonText;
    this.countText = countText;
    this.countText1 = countText1;
    this.headImage = headimg;
    this.contentLayout = layout1;
    this.loginText = login;
    this.loginHint = loginhint;
    this.memoText = memoText;
    this.toolbar = myToolbar;
    this.newImage = newImage;
    this.scheduleText = scheduleText;
    this.settingImage = setting;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind; the getter below only
   * returns the stored field.
   */
  public abstract void setViewAction(@Nullable UserInfoActivity.MenuCallback viewAction);

  @Nullable
  public UserInfoActivity.MenuCallback getViewAction() {
    return mViewAction;
  }

  /**
   * The subclass stores the model, marks every view-model-driven text stale and requests a rebind.
   */
  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

  @Nullable
  public UserInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, with no parent and no attaching.
   */
  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and becomes the parent when attachToRoot is true.
   */
  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the inflated tree.
    return ViewDataBinding.<ActivityUserinfoBinding>inflateInternal(inflater, R.layout.activity_userinfo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserinfoBinding>inflateInternal(inflater, R.layout.activity_userinfo, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view must come from
   * R.layout.activity_userinfo.
   */
  public static ActivityUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserinfoBinding)bind(component, view, R.layout.activity_userinfo);
  }
}
