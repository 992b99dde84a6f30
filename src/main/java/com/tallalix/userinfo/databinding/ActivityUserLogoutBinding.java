package com.tallalix.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.userinfo.R;
import com.tallalix.userinfo.view.LogoutTimeText;
import com.torlevia.commonlib.view.CommonToolBar;

/**
 * Binding class for the activity_user_logout layout.
 */
public abstract class ActivityUserLogoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView areaText;

  @NonNull
  public final ConstraintLayout codeLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final CommonToolBar myToolbar;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final LogoutTimeText verificationTimeText;

  @NonNull
  public final EditText verificationEdit;

  @NonNull
  public final TextView verificationText;

  /**
   * Parameter order matches the Impl casts; layout1, line, submit, verText and areatext are stored
   * under the field names mainLayout, divider, submitButton, verificationTimeText and areaText.
   */
  public ActivityUserLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView areatext, ConstraintLayout codeLayout, ConstraintLayout layout1, View line,
      CommonToolBar myToolbar, EditText phoneEdit, TextView phoneText, TextView submit,
      LogoutTimeText verText, EditText verificationEdit, TextView verificationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaText = areatext;
    this.codeLayout = codeLayout;
    this.mainLayout = layout1;
    this.divider = line;
    this.myToolbar = myToolbar;
    this.phoneEdit = phoneEdit;
    this.phoneText = phoneText;
    this.submitButton = submit;
    this.verificationTimeText = verText;
    this.verificationEdit = verificationEdit;
    this.verificationText = verificationText;
  }

  /**
   * Binds an already inflated view using the default binding component.
   *
   * @param view The view which contains the bindings.
   * @return A ActivityUserLogoutBinding for the View.
   */
  public static ActivityUserLogoutBinding bind(@NonNull View view) {
    // Forwards the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view.
   *
   * @param view The view which contains the bindings.
   * @param component The nearest bindingComponent, maybe null.
   * @return A ActivityUserLogoutBinding for the View.
   */
  @Deprecated
  public static ActivityUserLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_user_logout.
    return (ActivityUserLogoutBinding) ViewDataBinding.bind(component, view, R.layout.activity_user_logout);
  }

  /**
   * Inflates the layout using the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return A ActivityUserLogoutBinding for the View.
   */
  @NonNull
  public static ActivityUserLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the default binding component.
   *
   * @param inflater The LayoutInflater Object used for inflating.
   * @param root The view group which the inflated object will be attached to.
   * @param attachToRoot true to attach this inflated object to the passed in viewGroup or false to leave detached.
   * @return A ActivityUserLogoutBinding for the View.
   */
  @NonNull
  public static ActivityUserLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout.
   *
   * @param inflater The LayoutInflater Object used for inflating.
   * @param root The view group which the inflated object will be attached to.
   * @param attachToRoot true to attach this inflated object to the passed in viewGroup or false to leave detached.
   * @param component The nearest bindingComponent, maybe null.
   * @return A ActivityUserLogoutBinding for the View.
   */
  @Deprecated
  @NonNull
  public static ActivityUserLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared layout id for both component-taking inflate paths.
    return (ActivityUserLogoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_user_logout,
                root,
                attachToRoot,
                component);
  }

  /**
   * Inflates the layout without a parent.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param component The nearest bindingComponent, maybe null.
   * @return A ActivityUserLogoutBinding for the View.
   */
  @Deprecated
  @NonNull
  public static ActivityUserLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation; the caller attaches the view.
    return (ActivityUserLogoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_user_logout,
                null,
                false,
                component);
  }
}
