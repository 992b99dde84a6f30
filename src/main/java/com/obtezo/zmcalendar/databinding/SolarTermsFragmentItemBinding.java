/*
 * Declares the data-binding class for the solar_terms_fragment_item layout and exposes its icon
 * and two text views as final fields set by the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind with the same id. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtezo.zmcalendar.R;

public abstract class SolarTermsFragmentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView solarTermIcon;

  @NonNull
  public final TextView solarTermName;

  @NonNull
  public final TextView solarTermDate;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observed fields; the
   * Impl subclass passes 0 because it observes none.
   */
  public SolarTermsFragmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSolarTerm, TextView tvSolarTerm, TextView tvSolarTermDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.solarTermIcon = ivSolarTerm;
    this.solarTermName = tvSolarTerm;
    this.solarTermDate = tvSolarTermDate;
  }

  @NonNull
  public static SolarTermsFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SolarTermsFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SolarTermsFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SolarTermsFragmentItemBinding>inflateInternal(inflater, R.layout.solar_terms_fragment_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SolarTermsFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SolarTermsFragmentItemBinding>inflateInternal(inflater, R.layout.solar_terms_fragment_item, null, false, component);
  }

  public static SolarTermsFragmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SolarTermsFragmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast back to this class.
    return (SolarTermsFragmentItemBinding)bind(component, view, R.layout.solar_terms_fragment_item);
  }
}
