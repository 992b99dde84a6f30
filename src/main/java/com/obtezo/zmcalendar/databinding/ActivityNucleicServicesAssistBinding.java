/*
 * Abstract data-binding holder for activity_nucleic_services_assist, exposing two ImageViews, a
 * LinearLayout and two TextViews. The short inflate and bind overloads add DataBindingUtil's
 * default component and forward to the overloads that take a component. Those overloads hand the
 * layout ID to ViewDataBinding's inflate and bind routines. The concrete subclass created there
 * passes the views it found to this class's constructor.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtezo.zmcalendar.R;

public abstract class ActivityNucleicServicesAssistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView locationFail;

  @NonNull
  public final ImageView medium;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final TextView checkHealthyCode;

  @NonNull
  public final TextView city;

  /**
   * Parameter names differ from the fields: ivLocationFail goes to locationFail, ivMedium to
   * medium, llCity to cityLayout, tvCheckHealthyCode to checkHealthyCode and tvCity to city.
   */
  public ActivityNucleicServicesAssistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLocationFail, ImageView ivMedium, LinearLayout llCity,
      TextView tvCheckHealthyCode, TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationFail = ivLocationFail;
    this.medium = ivMedium;
    this.cityLayout = llCity;
    this.checkHealthyCode = tvCheckHealthyCode;
    this.city = tvCity;
  }

  @NonNull
  public static ActivityNucleicServicesAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNucleicServicesAssistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a parent
    // and the root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNucleicServicesAssistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNucleicServicesAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNucleicServicesAssistBinding>inflateInternal(inflater, R.layout.activity_nucleic_services_assist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNucleicServicesAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNucleicServicesAssistBinding>inflateInternal(inflater, R.layout.activity_nucleic_services_assist, null, false, component);
  }

  @Deprecated
  public static ActivityNucleicServicesAssistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding built for this layout ID is of this type.
    return (ActivityNucleicServicesAssistBinding)bind(component, view, R.layout.activity_nucleic_services_assist);
  }
}
