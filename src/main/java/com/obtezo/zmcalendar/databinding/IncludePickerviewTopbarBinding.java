/*
 * Declares the abstract data-binding type for the picker top bar, holding cancel and submit
 * buttons plus two text views. Its inflate and bind factories forward to the ViewDataBinding and
 * DataBindingUtil machinery with layout R.layout.include_pickerview_topbar. When no component is
 * given, they fill in DataBindingUtil's default component. Which concrete class comes back is
 * decided by that library lookup, not by this class.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtezo.zmcalendar.R;

public abstract class IncludePickerviewTopbarBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable fields this binding tracks. The tvTitle argument
   * is stored in the field named title.
   */
  public IncludePickerviewTopbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnSubmit, TextView textView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.textView = textView;
    this.title = tvTitle;
  }

  @NonNull
  public static IncludePickerviewTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludePickerviewTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePickerviewTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library maps to this layout
    // id, so R.layout.include_pickerview_topbar must stay registered with data binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_pickerview_topbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludePickerviewTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with no parent and no attachment.
    return ViewDataBinding.<IncludePickerviewTopbarBinding>inflateInternal(inflater, R.layout.include_pickerview_topbar, null, false, component);
  }

  public static IncludePickerviewTopbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePickerviewTopbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the library's id-based bind, which picks the binding class registered for this
    // layout id; the cast assumes that class is this type.
    return (IncludePickerviewTopbarBinding)bind(component, view, R.layout.include_pickerview_topbar);
  }
}
