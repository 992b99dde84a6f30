/*
 * Binding for the notification-settings layout that exposes the toolbar and the root
 * ConstraintLayout. It also holds two bindable variables: the hosting activity and a
 * NotificationSettingViewModel. The setters are abstract so the concrete subclass can mark
 * bindings dirty and schedule a rebind when a value changes, while the getters simply return the
 * stored fields. The overloads without a component argument pass DataBindingUtil's default
 * component on, and all inflate and bind overloads use R.layout.activity_notification_setting.
 */
package com.tallalix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.schedule.R;
import com.tallalix.schedule.activity.NotificationSettingActivity;
import com.tallalix.schedule.viewmodel.NotificationSettingViewModel;
import com.torlevia.commonlib.view.CommonToolBar;

public abstract class ActivityNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolBar toolbar;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Reached from expressions through the "activity" variable. It is set with setActivity or with
   * setVariable using BR.activity.
   */
  @Bindable
  public NotificationSettingActivity mActivity;

  /**
   * Source of the switch states. Replacing it through setViewModel makes the subclass re-read both
   * switches.
   */
  @Bindable
  public NotificationSettingViewModel mViewModel;

  public ActivityNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolBar toolbar, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.rootLayout = rootLayout;
  }

  /**
   * Subclasses decide whether setting this value triggers a rebind.
   */
  public abstract void setActivity(@Nullable NotificationSettingActivity activity);

  @Nullable
  public NotificationSettingActivity getActivity() {
    // Returns null until a value is set.
    return mActivity;
  }

  /**
   * Subclasses must store the value and schedule a rebind so the switches follow the new view
   * model.
   */
  public abstract void setViewModel(@Nullable NotificationSettingViewModel viewModel);

  @Nullable
  public NotificationSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, because the root argument is null and attachToRoot is
    // false.
    return ViewDataBinding.<ActivityNotificationSettingBinding>inflateInternal(inflater, R.layout.activity_notification_setting, null, false, component);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is attached to root only when attachToRoot is true. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityNotificationSettingBinding>inflateInternal(inflater, R.layout.activity_notification_setting, root, attachToRoot, component);
  }

  public static ActivityNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding by layout id, so the cast holds only for views of this
    // layout.
    return (ActivityNotificationSettingBinding)bind(component, view, R.layout.activity_notification_setting);
  }
}
