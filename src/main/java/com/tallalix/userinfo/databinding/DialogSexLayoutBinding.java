/*
 * Holds typed references to the views of the dialog_sex_layout resource: a radio group with two
 * radio buttons, two action buttons and the surrounding layouts and labels. Its static factories
 * inflate that layout, or attach to an existing root, through ViewDataBinding's inflateInternal
 * and bind helpers. Those helpers build the concrete binding, which passes the views to the
 * constructor here to be stored. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.tallalix.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.userinfo.R;

public abstract class DialogSexLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView innerTitleText;

  @NonNull
  public final Button okButton;

  @NonNull
  public final RadioButton radioManButton;

  /**
   * Group containing radioManButton and radioWomanButton, read from the radio_sex view.
   */
  @NonNull
  public final RadioGroup radioSexGroup;

  @NonNull
  public final RadioButton radioWomanButton;

  @NonNull
  public final ConstraintLayout selectLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView sexText;

  @NonNull
  public final TextView womanText;

  /**
   * Arguments are positional and must match this order exactly. Swapping the two Buttons or the
   * two RadioButtons compiles but crosses the fields, so cancelButton would receive the ok view.
   */
  public DialogSexLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, TextView innertitle, Button ok, RadioButton radioMan, RadioGroup radioSex,
      RadioButton radioWoman, ConstraintLayout select, ConstraintLayout title,
      ConstraintLayout top, TextView tvSex, TextView tvWoman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancel;
    this.innerTitleText = innertitle;
    this.okButton = ok;
    this.radioManButton = radioMan;
    this.radioSexGroup = radioSex;
    this.radioWomanButton = radioWoman;
    this.selectLayout = select;
    this.titleLayout = title;
    this.topLayout = top;
    // Field names drop the tv prefix: tvSex becomes sexText and tvWoman becomes womanText.
    this.sexText = tvSex;
    this.womanText = tvWoman;
  }

  @NonNull
  public static DialogSexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on inflateInternal returning the binding registered for
    // R.layout.dialog_sex_layout.
    return (DialogSexLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sex_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogSexLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sex_layout, null, false, component);
  }

  public static DialogSexLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_sex_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSexLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSexLayoutBinding)bind(component, view, R.layout.dialog_sex_layout);
  }
}
