/*
 * Holds typed references to every view of the dialog_login_layout resource, plus static factories
 * that either inflate that layout or attach to an already inflated copy. Each factory ends in a
 * ViewDataBinding helper (inflateInternal or bind), which looks the layout id up, builds the
 * concrete binding and passes it the views it found. That concrete binding then calls the
 * constructor here, which copies each view into a final field. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.tallalix.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.userinfo.R;
import com.tallalix.userinfo.view.TimeText;

public abstract class DialogLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView changeLoginText;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final ImageView closeButton;

  /**
   * Filled from the editTextNumberSigned argument, while phoneInput comes from editTextPhone.
   * Field names differ from the view ids, so trace a field through the constructor before renaming
   * either one.
   */
  @NonNull
  public final EditText numberInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ImageView fastCloseButton;

  @NonNull
  public final ConstraintLayout fastLoginLayout;

  @NonNull
  public final TextView fastLoginText;

  @NonNull
  public final ConstraintLayout fastTitleLayout;

  @NonNull
  public final LinearLayout firstFormLayout;

  @NonNull
  public final LinearLayout secondFormLayout;

  @NonNull
  public final TextView phoneNumText;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final TimeText smsTimeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * A second agreement box, separate from agreeCheckBox: it is filled from usercheckbox, and
   * agreeCheckBox from checkbox.
   */
  @NonNull
  public final CheckBox userAgreeCheckBox;

  @NonNull
  public final ConstraintLayout userLoginLayout;

  @NonNull
  public final ConstraintLayout userLoginTitleLayout;

  @NonNull
  public final TextView userProtocolText;

  @NonNull
  public final TextView userTitleText;

  @NonNull
  public final ConstraintLayout userTopLayout;

  /**
   * Callers must pass the views in exactly this order. Swapping two arguments of the same type,
   * such as the two EditTexts or any of the ConstraintLayouts, still compiles but wires the wrong
   * view to a field.
   */
  public DialogLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView changelogin, CheckBox checkbox, ImageView close,
      EditText editTextNumberSigned, EditText editTextPhone, ImageView fastclose,
      ConstraintLayout fastlogin, TextView fastlogintext, ConstraintLayout fasttitle,
      LinearLayout linearLayout2, LinearLayout linearLayout3, TextView phonenum,
      TextView protocol, TimeText smstv, TextView title, ConstraintLayout top,
      CheckBox usercheckbox, ConstraintLayout userlogin, ConstraintLayout userlogintitle,
      TextView userprotocol, TextView usertitle, ConstraintLayout usertop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = button;
    this.changeLoginText = changelogin;
    this.agreeCheckBox = checkbox;
    this.closeButton = close;
    this.numberInput = editTextNumberSigned;
    this.phoneInput = editTextPhone;
    this.fastCloseButton = fastclose;
    this.fastLoginLayout = fastlogin;
    this.fastLoginText = fastlogintext;
    this.fastTitleLayout = fasttitle;
    this.firstFormLayout = linearLayout2;
    this.secondFormLayout = linearLayout3;
    this.phoneNumText = phonenum;
    this.protocolText = protocol;
    this.smsTimeText = smstv;
    this.titleText = title;
    this.topLayout = top;
    this.userAgreeCheckBox = usercheckbox;
    this.userLoginLayout = userlogin;
    this.userLoginTitleLayout = userlogintitle;
    this.userProtocolText = userprotocol;
    this.userTitleText = usertitle;
    this.userTopLayout = usertop;
  }

  @NonNull
  public static DialogLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated root is added to root. Otherwise root only supplies
    // layout parameters, following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on inflateInternal returning the binding registered for
    // R.layout.dialog_login_layout.
    return (DialogLoginLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_login_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogLoginLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_login_layout, null, false, component);
  }

  public static DialogLoginLayoutBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated dialog_login_layout for the lookup to
    // produce this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind takes the component first, then the view and the layout id.
    return (DialogLoginLayoutBinding)bind(component, view, R.layout.dialog_login_layout);
  }
}
