/*
 * Declares the typed binding for common_scale_top_fragment. It keeps fifteen view references,
 * including the calendar and time texts, the check and overdue images, and the address and repeat
 * rows. It also holds three bindable variables of types FloatingViewController,
 * ScaleCommonActivityViewModel and CommonTopViewModel. The setters are abstract and the getters
 * return whatever was last stored, so all refresh behaviour rests with the concrete subclass.
 * Instances come from the static inflate and bind factories for this layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import overlay.FloatingViewController;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.scale.viewmodel.CommonTopViewModel;
import com.torlevia.commonlib.scale.viewmodel.ScaleCommonActivityViewModel;

public abstract class CommonScaleTopFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once by the constructor and held for direct access, so callers
   * avoid repeated view lookups.
   */
  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView gCalendarText;

  @NonNull
  public final TextView lCalendarText;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView minute;

  @NonNull
  public final TextView minutenum;

  @NonNull
  public final ImageView overdueImage;

  @NonNull
  public final LinearLayout repeatLayout;

  @NonNull
  public final TextView starttime;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Written by the subclass setters and returned unchanged by the getters below; a null here is
   * passed back as is.
   */
  @Bindable
  public FloatingViewController mBaseViewModel;

  @Bindable
  public ScaleCommonActivityViewModel mActivityViewModel;

  @Bindable
  public CommonTopViewModel mTopViewModel;

  /**
   * With fifteen views, many of the same type, the argument order must match the caller's order
   * exactly, because swapped arguments still compile but label the wrong views. The parameter
   * repateLayout is stored in repeatLayout.
   */
  public CommonScaleTopFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addressLayout, ImageView check, TextView gCalendar,
      TextView lCalendar, LinearLayout linearLayout2, LinearLayout linearLayout3,
      TextView minute, TextView minutenum, ImageView overdue, LinearLayout repateLayout,
      TextView starttime, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.checkImage = check;
    this.gCalendarText = gCalendar;
    this.lCalendarText = lCalendar;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.minute = minute;
    this.minutenum = minutenum;
    this.overdueImage = overdue;
    this.repeatLayout = repateLayout;
    this.starttime = starttime;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  /**
   * Abstract, so whether setting this marks bindings dirty or notifies listeners depends on the
   * concrete subclass.
   */
  public abstract void setBaseViewModel(@Nullable FloatingViewController baseViewModel);

  @Nullable
  public FloatingViewController getBaseViewModel() {
    return mBaseViewModel;
  }

  public abstract void setActivityViewModel(
      @Nullable ScaleCommonActivityViewModel activityViewModel);

  @Nullable
  public ScaleCommonActivityViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  public abstract void setTopViewModel(@Nullable CommonTopViewModel topViewModel);

  @Nullable
  public CommonTopViewModel getTopViewModel() {
    return mTopViewModel;
  }

  @NonNull
  public static CommonScaleTopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonScaleTopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated root is not added to any view
    // group.
    return ViewDataBinding.<CommonScaleTopFragmentBinding>inflateInternal(inflater, R.layout.common_scale_top_fragment, null, false, component);
  }

  @NonNull
  public static CommonScaleTopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the views are added to root; otherwise root only supplies layout
    // parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonScaleTopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonScaleTopFragmentBinding>inflateInternal(inflater, R.layout.common_scale_top_fragment, root, attachToRoot, component);
  }

  public static CommonScaleTopFragmentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, with the cast assuming it came from
    // common_scale_top_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonScaleTopFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonScaleTopFragmentBinding)bind(component, view, R.layout.common_scale_top_fragment);
  }
}
