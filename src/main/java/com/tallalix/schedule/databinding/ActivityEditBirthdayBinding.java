/*
 * Holds typed references to three views of the activity_edit_birthday layout: a fragment
 * container, a toolbar and a save text view. It also offers static factories that return such a
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's
 * resource id, and every bind overload ends in the base class's bind. The shorter overloads fill
 * in the default binding component from DataBindingUtil. The class is abstract, so the object
 * those calls return is a concrete subclass cast to this type.
 */
package com.tallalix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.tallalix.schedule.R;
import com.torlevia.commonlib.view.CommonToolBar;

public abstract class ActivityEditBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final CommonToolBar toolbar;

  @NonNull
  public final TextView save;

  /**
   * The view arguments are stored unchanged, and the parameter myToolbar is the one that fills the
   * field toolbar.
   */
  public ActivityEditBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerView, CommonToolBar myToolbar, TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
    this.toolbar = myToolbar;
    this.save = save;
  }

  @NonNull
  public static ActivityEditBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that is not attached anywhere, so
    // the caller must add it to the screen itself.
    return (ActivityEditBirthdayBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_birthday, null, false, component);
  }

  @NonNull
  public static ActivityEditBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent only supplies layout params; with
    // true, the inflated views are added to the parent.
    return (ActivityEditBirthdayBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_birthday, root, attachToRoot, component);
  }

  public static ActivityEditBirthdayBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the birthday layout id along with the existing view, and the cast expects the result
    // to be a binding for that layout.
    return (ActivityEditBirthdayBinding)bind(component, view, R.layout.activity_edit_birthday);
  }
}
