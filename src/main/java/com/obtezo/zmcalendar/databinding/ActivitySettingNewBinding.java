/*
 * Gives typed access to the eleven views of the activity_setting_new layout: five preference rows,
 * three switch buttons, two linear layouts and a toolbar. It also declares one bindable variable,
 * a SettingNewActivity, that the layout's bindings can read. Instances come from the inflate
 * overloads or from bind, and each overload ends in ViewDataBinding, which builds the concrete
 * subclass and passes the views into the constructor in its parameter order. The concrete subclass
 * implements setActivity.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;
import com.torlevia.commonlib.view.CommonToolBar;
import com.torlevia.commonlib.view.TallalixPreference;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.feature.setting.SettingNewActivity;

public abstract class ActivitySettingNewBinding extends ViewDataBinding {
  @NonNull
  public final TallalixPreference checkVersion;

  @NonNull
  public final TallalixPreference clean;

  @NonNull
  public final SwitchButton disableBill;

  @NonNull
  public final SwitchButton foreground;

  @NonNull
  public final LinearLayout llHasLogin;

  @NonNull
  public final TallalixPreference llLogout;

  @NonNull
  public final LinearLayout llSwitchSetting;

  @NonNull
  public final CommonToolBar myToolbar;

  @NonNull
  public final TallalixPreference share;

  @NonNull
  public final TallalixPreference skin;

  @NonNull
  public final SwitchButton switchButtonLock;

  /**
   * Null until setActivity is called; the concrete subclass reads it when it applies bindings.
   */
  @Bindable
  public SettingNewActivity activity;

  /**
   * The parameters come in alphabetical order of field name, and the subclass must pass its slots
   * in that same order, since several share a type and a swap would still compile.
   */
  public ActivitySettingNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TallalixPreference checkVersion, TallalixPreference clean, SwitchButton disableBill,
      SwitchButton foreground, LinearLayout llHasLogin, TallalixPreference llLogout,
      LinearLayout llSwitchSetting, CommonToolBar myToolbar, TallalixPreference share,
      TallalixPreference skin, SwitchButton switchButtonLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkVersion = checkVersion;
    this.clean = clean;
    this.disableBill = disableBill;
    this.foreground = foreground;
    this.llHasLogin = llHasLogin;
    this.llLogout = llLogout;
    this.llSwitchSetting = llSwitchSetting;
    this.myToolbar = myToolbar;
    this.share = share;
    this.skin = skin;
    this.switchButtonLock = switchButtonLock;
  }

  /**
   * Stores the activity for the bindings; the implementation comes from the concrete subclass.
   */
  public abstract void setActivity(@Nullable SettingNewActivity Activity);

  /**
   * Returns the last value given to setActivity, or null.
   */
  @Nullable
  public SettingNewActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivitySettingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which stays null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this always returns a binding for activity_setting_new.
    return ViewDataBinding.<ActivitySettingNewBinding>inflateInternal(inflater, R.layout.activity_setting_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree has no parent.
    return ViewDataBinding.<ActivitySettingNewBinding>inflateInternal(inflater, R.layout.activity_setting_new, null, false, component);
  }

  public static ActivitySettingNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_setting_new.
    return (ActivitySettingNewBinding)bind(component, view, R.layout.activity_setting_new);
  }
}
