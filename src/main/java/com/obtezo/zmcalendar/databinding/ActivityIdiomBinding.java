/*
 * Gives typed, non-null references to the views of the activity_idiom layout, including a toolbar,
 * an empty view, a tab strip paired with a ViewPager, and a custom IdiomParentView, and creates
 * them through the data-binding library. The inflateBinding overloads inflate that layout and the
 * bindView overloads attach to an existing view. Each overload without a component argument
 * fetches the library's default component and passes it to the deprecated overload that takes one
 * explicitly. A concrete subclass passes the views to the constructor, which stores each in a
 * final field.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tallalix.userinfo.view.EmptyView;
import com.tallalix.userinfo.view.SlidingTabLayout;
import com.torlevia.commonlib.view.CommonToolBar;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.feature.idiom.view.IdiomParentView;

/**
 * Abstract: the subclass that finds the views in the inflated tree is what the inflate and bind
 * calls produce.
 */
public abstract class ActivityIdiomBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView introText;

  @NonNull
  public final Button jielongButton;

  @NonNull
  public final RelativeLayout jielongLayout;

  @NonNull
  public final CommonToolBar toolBar;

  @NonNull
  public final IdiomParentView idiomParentView;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final ImageView recordIcon;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final LinearLayout verticalLayout;

  /**
   * Most parameter names differ from their fields: emptyLayout fills emptyView, iTablayout fills
   * tabLayout, iViewpapger fills viewPager, introduction fills introText, jielongBtn fills
   * jielongButton, myToolbar fills toolBar, parentView fills idiomParentView, record fills
   * recordIcon, rule fills ruleText, share fills shareIcon and vLayout fills verticalLayout. Keep
   * the order in step with the subclass call that supplies them.
   */
  public ActivityIdiomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyLayout, SlidingTabLayout iTablayout, ViewPager iViewpapger, TextView introduction,
      Button jielongBtn, RelativeLayout jielongLayout, CommonToolBar myToolbar,
      IdiomParentView parentView, TextView periodText, ImageView record,
      RelativeLayout relativelayout, TextView rule, ImageView share, TextView timeText,
      RelativeLayout toolbarLayout, LinearLayout vLayout) {
    // _localFieldCount sizes the library's table of observed fields; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyLayout;
    this.tabLayout = iTablayout;
    this.viewPager = iViewpapger;
    this.introText = introduction;
    this.jielongButton = jielongBtn;
    this.jielongLayout = jielongLayout;
    this.toolBar = myToolbar;
    this.idiomParentView = parentView;
    this.periodText = periodText;
    this.recordIcon = record;
    this.relativeLayout = relativelayout;
    this.ruleText = rule;
    this.shareIcon = share;
    this.timeText = timeText;
    this.toolbarLayout = toolbarLayout;
    this.verticalLayout = vLayout;
  }

  @NonNull
  public static ActivityIdiomBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on each call; root and attachToRoot go through unchanged.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIdiomBinding inflateBinding(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which leaves the inflated root detached.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdiomBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_idiom and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivityIdiomBinding>inflateInternal(inflater, R.layout.activity_idiom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityIdiomBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachment off, the caller must add the root to a container.
    return ViewDataBinding.<ActivityIdiomBinding>inflateInternal(inflater, R.layout.activity_idiom, null, false, component);
  }

  public static ActivityIdiomBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdiomBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind works on a view already inflated from activity_idiom; its general result is cast down
    // to this type.
    return (ActivityIdiomBinding)bind(component, view, R.layout.activity_idiom);
  }
}
