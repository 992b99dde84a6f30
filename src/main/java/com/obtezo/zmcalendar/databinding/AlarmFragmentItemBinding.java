/*
 * Declares an abstract data binding holder for one alarm_fragment_item row, exposing its content
 * and date text views and a type image. inflate creates the row from the layout, and bind wraps a
 * row that already exists. Both go through the data binding library, which builds the concrete
 * subclass and passes the three views to the constructor.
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

public abstract class AlarmFragmentItemBinding extends ViewDataBinding {
  
  @NonNull
  public final TextView content;
  
  @NonNull
  public final TextView date;
  
  @NonNull
  public final ImageView ivType;
  
  /**
   * The order is content, date, ivType. content and date are both TextView, so swapping them still
   * compiles but gives each field the other's view.
   */
  public AlarmFragmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, TextView date, ImageView ivType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.date = date;
    this.ivType = ivType;
  }
  
  @NonNull
  public static AlarmFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static AlarmFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static AlarmFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for R.layout.alarm_fragment_item, and the cast relies on
    // that layout's binding being this type.
    return (AlarmFragmentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.alarm_fragment_item, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static AlarmFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (AlarmFragmentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.alarm_fragment_item, null, false, component);
  }
  
  public static AlarmFragmentItemBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from alarm_fragment_item, because the library
    // chooses the binding by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static AlarmFragmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlarmFragmentItemBinding)ViewDataBinding.bind(component, view, R.layout.alarm_fragment_item);
  }
}
