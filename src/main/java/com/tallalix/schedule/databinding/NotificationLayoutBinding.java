/*
 * Gives typed access to the two text views of the notification_layout resource and provides the
 * static entry points that produce that access. bindView attaches to a view tree that is already
 * inflated, while the inflate methods create the tree from the layout. Each variant without a
 * component argument passes DataBindingUtil's default component to its component-taking
 * counterpart, and that counterpart casts the ViewDataBinding result. The concrete subclass
 * supplies the located views through the constructor.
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

import com.tallalix.schedule.R;

public abstract class NotificationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  /**
   * Stores views that have already been located in the tree. _localFieldCount goes straight to
   * ViewDataBinding as the number of observable fields this binding tracks.
   */
  public NotificationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.timeText = timeText;
  }

  public static NotificationLayoutBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast then
    // narrows the result to this type.
    return (NotificationLayoutBinding) ViewDataBinding.bind(component, view,
        R.layout.notification_layout);
  }

  @NonNull
  public static NotificationLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationLayoutBinding inflateViewIntoRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewIntoRootWithComponent(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationLayoutBinding inflateViewIntoRootWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (NotificationLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.notification_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NotificationLayoutBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached tree. Use inflateViewIntoRoot when a parent is
    // needed for layout parameters or for attaching.
    return (NotificationLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.notification_layout, null, false, component);
  }
}
