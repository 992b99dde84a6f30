/*
 * Declares the base binding type for the skin setting layout. It holds ten view references and a
 * bindable SkinSettingActivity, and a concrete subclass must implement setActivity. Each inflate
 * and bind overload without a component falls back to DataBindingUtil.getDefaultComponent(). The
 * overloads pass the activity_skin_setting layout id to the data binding library, which builds and
 * returns the concrete binding.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlevia.commonlib.view.CommonToolBar;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.feature.setting.SkinSettingActivity;

public abstract class ActivitySkinSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blueSkin3Check;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView blueSkinCheck;

  @NonNull
  public final ImageView orangeSkinCheck;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView vipLogo;

  @NonNull
  public final LinearLayout styleOne;

  @NonNull
  public final LinearLayout styleThree;

  @NonNull
  public final LinearLayout styleTwo;

  @NonNull
  public final CommonToolBar toolbar;

  /**
   * Marked bindable so changes to the activity can be observed; getActivity returns this field as
   * is, and it stays null until a subclass stores a value.
   */
  @Bindable
  public SkinSettingActivity mActivity;

  /**
   * The parameter names differ from the field names: clRoot becomes rootLayout, ivCbBlueSkin3
   * becomes blueSkin3Check and llStyle1 becomes styleOne. A subclass passes the views by parameter
   * position, so it must follow this order (btnSubmit first, myToolbar last) and not the field
   * order.
   */
  public ActivitySkinSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ConstraintLayout clRoot, ImageView ivCbBlueSkin, ImageView ivCbBlueSkin3,
      ImageView ivCbOrangeSkin, ImageView ivVipLogo, LinearLayout llStyle1, LinearLayout llStyle2,
      LinearLayout llStyle3, CommonToolBar myToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.rootLayout = clRoot;
    this.blueSkinCheck = ivCbBlueSkin;
    this.blueSkin3Check = ivCbBlueSkin3;
    this.orangeSkinCheck = ivCbOrangeSkin;
    this.vipLogo = ivVipLogo;
    this.styleOne = llStyle1;
    this.styleTwo = llStyle2;
    this.styleThree = llStyle3;
    this.toolbar = myToolbar;
  }

  /**
   * Subclasses supply the storing and rebind logic for the activity.
   */
  public abstract void setActivity(@Nullable SkinSettingActivity Activity);

  @Nullable
  public SkinSettingActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySkinSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySkinSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkinSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to inflateInternal. The result's concrete type is whatever the library
    // maps this layout to, cast to this base type.
    return ViewDataBinding.<ActivitySkinSettingBinding>inflateInternal(inflater, R.layout.activity_skin_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySkinSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySkinSettingBinding>inflateInternal(inflater, R.layout.activity_skin_setting, null, false, component);
  }

  public static ActivitySkinSettingBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySkinSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_skin_setting; the layout id is passed
    // so the library can pick the matching binding.
    return (ActivitySkinSettingBinding)bind(component, view, R.layout.activity_skin_setting);
  }
}
