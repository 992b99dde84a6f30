/*
 * Holds typed references to the views of the activity_homepage layout, plus two bindable
 * variables: a header action handler and a page view model for the home screen. Instances come
 * only from the static inflate and bind methods. These let the data binding library create the
 * concrete subclass that fills the fields and implements both abstract setters. The getters return
 * the last value set, or null before any set.
 */
package com.tallalix.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tallalix.userinfo.R;
import com.tallalix.userinfo.ui.HomepageActivity;
import com.tallalix.userinfo.view.ParentView;
import com.tallalix.userinfo.view.SlidingTabLayout;
import com.tallalix.userinfo.viewModel.HomePageViewModel;
import com.torlevia.commonlib.view.CommonToolBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityHomepageBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteCancelText;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final TextView deleteOkText;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final Button editButton;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final CommonToolBar toolbar;

  @NonNull
  public final ParentView stickyNavLayout;

  @Bindable
  public HomepageActivity.HeaderActions mHomeViewAction;

  @Bindable
  public HomePageViewModel mHomePageViewModel;

  /**
   * Views are stored by position under different names; for example, hViewpapger goes into
   * viewPager and homeEdit into editButton. Reordering the parameters would silently swap views of
   * the same type, such as the TextViews fdDeleteCancel and fdDeleteOk or the LinearLayouts
   * fdDeleteLayout and layoutHead.
   */
  public ActivityHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fdDeleteCancel, LinearLayout fdDeleteLayout, TextView fdDeleteOk,
      SlidingTabLayout hTablayout, ViewPager hViewpapger, CircleImageView headimg,
      Button homeEdit, LinearLayout layoutHead, CommonToolBar myToolbar,
      ParentView stickyNavLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteCancelText = fdDeleteCancel;
    this.deleteLayout = fdDeleteLayout;
    this.deleteOkText = fdDeleteOk;
    this.tabLayout = hTablayout;
    this.viewPager = hViewpapger;
    this.headImage = headimg;
    this.editButton = homeEdit;
    this.headLayout = layoutHead;
    this.toolbar = myToolbar;
    this.stickyNavLayout = stickyNavLayout;
  }

  /**
   * Declared abstract, so the concrete subclass created for this layout decides how the handler is
   * stored and applied.
   */
  public abstract void setHomeViewAction(@Nullable HomepageActivity.HeaderActions homeViewAction);

  @Nullable
  public HomepageActivity.HeaderActions getHomeViewAction() {
    return mHomeViewAction;
  }

  /**
   * Abstract like setHomeViewAction; the getter below only returns whatever the subclass stored in
   * mHomePageViewModel.
   */
  public abstract void setHomePageViewModel(@Nullable HomePageViewModel homePageViewModel);

  @Nullable
  public HomePageViewModel getHomePageViewModel() {
    return mHomePageViewModel;
  }

  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomepageBinding>inflateInternal(inflater, R.layout.activity_homepage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attach, so the returned root is detached and must be added to
    // a container by the caller.
    return ViewDataBinding.<ActivityHomepageBinding>inflateInternal(inflater, R.layout.activity_homepage, null, false, component);
  }

  public static ActivityHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_homepage; the cast assumes the view came from
    // that layout.
    return (ActivityHomepageBinding)bind(component, view, R.layout.activity_homepage);
  }
}
