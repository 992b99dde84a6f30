/*
 * Provides the typed view handles, one bindable LocationDialog variable and the static entry
 * points for the location_dialog_layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that one layout id. Both bind overloads end in
 * ViewDataBinding.bind with the same id. The forms without a component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements setLocationDialog and
 * passes in the views, already found in the inflated tree, through the constructor.
 */
package com.torlevia.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.view.LocationDialog;
import com.torlevia.commonlib.view.ZmDialogLayout;

public abstract class LocationDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ZmDialogLayout dialogLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView contentTitleText;

  @NonNull
  public final TextView okButton;

  /**
   * The subclass reads this field only when a button is clicked and never copies it into a view,
   * so it can be replaced or cleared at any time; while it is null both buttons do nothing.
   */
  @Bindable
  public LocationDialog locationDialog;

  public LocationDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, ZmDialogLayout dialogLayout, TextView contentText,
      TextView contentTitleText, TextView okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.dialogLayout = dialogLayout;
    this.contentText = contentText;
    this.contentTitleText = contentTitleText;
    this.okButton = okButton;
  }

  /**
   * Implementations store the value, raise a dirty bit and send a property-change notice; writing
   * the public field directly skips the notice and the rebind request.
   */
  public abstract void setLocationDialog(@Nullable LocationDialog locationDialog);

  @Nullable
  public LocationDialog getLocationDialog() {
    return locationDialog;
  }

  @NonNull
  public static LocationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component: nothing is attached and
    // no parent supplies layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the binding's root is the
    // inflated view; with true, the view is added to root as well.
    return ViewDataBinding.<LocationDialogLayoutBinding>inflateInternal(inflater, R.layout.location_dialog_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LocationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocationDialogLayoutBinding>inflateInternal(inflater, R.layout.location_dialog_layout, null, false, component);
  }

  public static LocationDialogLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component, so the view must be the root of a
    // location_dialog_layout inflation for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LocationDialogLayoutBinding)bind(component, view, R.layout.location_dialog_layout);
  }
}
