/*
 * Gives typed access to the toolbar of the activity_setting_logout layout and declares one
 * bindable variable, a LogoutSettingActivity, that the layout's bindings read. Instances come from
 * the inflate overloads, which create the view tree, or from bind, which attaches to an existing
 * one; both rely on ViewDataBinding to create the concrete subclass. The subclass implements
 * setActivity, which stores the variable and schedules a rebind.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlevia.commonlib.view.CommonToolBar;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.feature.setting.LogoutSettingActivity;

public abstract class ActivitySettingLogoutBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolBar myToolbar;

  /**
   * Read by the concrete subclass when a click arrives; stays null until setActivity is called.
   */
  @Bindable
  public LogoutSettingActivity activity;

  /**
   * Only the toolbar comes in here; any other views the layout maps stay in the concrete subclass.
   */
  public ActivitySettingLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolBar myToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myToolbar = myToolbar;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setActivity(@Nullable LogoutSettingActivity Activity);

  /**
   * Returns whatever setActivity last stored, or null if it was never called.
   */
  @Nullable
  public LogoutSettingActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivitySettingLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this always returns a binding for activity_setting_logout.
    return ViewDataBinding.<ActivitySettingLogoutBinding>inflateInternal(inflater, R.layout.activity_setting_logout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a tree without a parent.
    return ViewDataBinding.<ActivitySettingLogoutBinding>inflateInternal(inflater, R.layout.activity_setting_logout, null, false, component);
  }

  public static ActivitySettingLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_setting_logout.
    return (ActivitySettingLogoutBinding)bind(component, view, R.layout.activity_setting_logout);
  }
}
