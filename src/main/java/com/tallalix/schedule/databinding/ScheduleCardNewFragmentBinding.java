/*
 * Typed view holder for the schedule_card_new_fragment layout, with one bindable variable, a
 * ScheduleCardViewModel. The constructor receives the located views and stores them in final
 * fields: text views, image views, linear-layout rows, two plain views and a SwitchButton. The
 * static methods bind an existing tree or inflate a new one, and the forms without a component
 * pass DataBindingUtil's default component on. The view model is set through the abstract
 * setViewModel, which the concrete subclass implements, and is read back through getViewModel.
 */
package com.tallalix.schedule.databinding;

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

import com.tallalix.schedule.R;
import com.tallalix.schedule.viewmodel.ScheduleCardViewModel;
import com.suke.widget.SwitchButton;

public abstract class ScheduleCardNewFragmentBinding extends ViewDataBinding {
  @Bindable
  public ScheduleCardViewModel mViewModel;

  @NonNull
  public final SwitchButton alarmSwitch;

  @NonNull
  public final TextView beizhuText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final LinearLayout naozhong;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final LinearLayout repate;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout tixing;

  @NonNull
  public final ImageView top;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final LinearLayout weather;

  /**
   * The eighteen views must arrive in this parameter order. Several share a type, for example the
   * four TextViews or the two plain Views, so a swapped pair would compile but bind the wrong
   * widget.
   */
  public ScheduleCardNewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchButton alarmSwitch, TextView beizhuText,
      TextView contentText, ImageView imageView8, ImageView ivLocation, ImageView ivNav,
      ImageView ivWeather, TextView locationText, LinearLayout naozhong, TextView notificationText,
      LinearLayout repate, TextView titleText, TextView timeText, LinearLayout tixing,
      ImageView top, View view, View view1, LinearLayout weather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmSwitch = alarmSwitch;
    this.beizhuText = beizhuText;
    this.contentText = contentText;
    this.imageView8 = imageView8;
    this.ivLocation = ivLocation;
    this.ivNav = ivNav;
    this.ivWeather = ivWeather;
    this.locationText = locationText;
    this.naozhong = naozhong;
    this.notificationText = notificationText;
    this.repate = repate;
    this.titleText = titleText;
    this.timeText = timeText;
    this.tixing = tixing;
    this.top = top;
    this.view = view;
    this.view1 = view1;
    this.weather = weather;
  }

  public static ScheduleCardNewFragmentBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleCardNewFragmentBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding, and the cast is valid only for a tree inflated from
    // schedule_card_new_fragment.
    return (ScheduleCardNewFragmentBinding) ViewDataBinding.bind(component, view,
        R.layout.schedule_card_new_fragment);
  }

  @NonNull
  public static ScheduleCardNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached, with no parent, using the default component.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScheduleCardNewFragmentBinding inflateViewIntoRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller is responsible
    // for adding the view.
    return inflateViewIntoRootWithComponent(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleCardNewFragmentBinding inflateViewIntoRootWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ScheduleCardNewFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.schedule_card_new_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScheduleCardNewFragmentBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a standalone tree with no parent layout parameters applied.
    return (ScheduleCardNewFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.schedule_card_new_fragment, null, false, component);
  }

  /**
   * Abstract here, so how the model is stored and which views refresh is decided by the subclass.
   * The annotation allows a null model.
   */
  public abstract void setViewModel(@Nullable ScheduleCardViewModel viewModel);

  @Nullable
  public ScheduleCardViewModel getViewModel() {
    // Returns the field as it stands, so the result is null while no model has been assigned.
    return mViewModel;
  }
}
