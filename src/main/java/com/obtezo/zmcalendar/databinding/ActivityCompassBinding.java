/*
 * Declares the typed view fields of the activity_compass layout on top of the data binding runtime
 * and leaves the binding work to a concrete subclass such as ActivityCompassBindingImpl. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with the activity_compass layout id.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlevia.commonlib.view.CommonToolBar;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.widget.compass.CompassGodView;

public abstract class ActivityCompassBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout compass;

  @NonNull
  public final CompassGodView ivCai;

  @NonNull
  public final CompassGodView ivFu;

  @NonNull
  public final CompassGodView ivXi;

  @NonNull
  public final CompassGodView ivYang;

  @NonNull
  public final CompassGodView ivYin;

  @NonNull
  public final CommonToolBar myToolbar;

  @NonNull
  public final ScrollView sclRoot;

  @NonNull
  public final ConstraintLayout share;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPoint;

  /**
   * _localFieldCount tells the base class how many observable fields to track for change
   * callbacks; ActivityCompassBindingImpl passes 0.
   */
  public ActivityCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout compass, CompassGodView ivCai, CompassGodView ivFu, CompassGodView ivXi,
      CompassGodView ivYang, CompassGodView ivYin, CommonToolBar myToolbar, ScrollView sclRoot,
      ConstraintLayout share, TextView tvDesc, TextView tvPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compass = compass;
    this.ivCai = ivCai;
    this.ivFu = ivFu;
    this.ivXi = ivXi;
    this.ivYang = ivYang;
    this.ivYin = ivYin;
    this.myToolbar = myToolbar;
    this.sclRoot = sclRoot;
    this.share = share;
    this.tvDesc = tvDesc;
    this.tvPoint = tvPoint;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot goes straight through to the runtime, which adds the inflated tree to root only
    // when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks the data binding mapper for the binding that
    // matches activity_compass; the type argument only fixes the static return type.
    return ViewDataBinding.<ActivityCompassBinding>inflateInternal(inflater, R.layout.activity_compass, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the tree is inflated detached, with no layout params
    // from a container.
    return ViewDataBinding.<ActivityCompassBinding>inflateInternal(inflater, R.layout.activity_compass, null, false, component);
  }

  public static ActivityCompassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning a subclass of this type for the activity_compass
    // layout id.
    return (ActivityCompassBinding)bind(component, view, R.layout.activity_compass);
  }
}
