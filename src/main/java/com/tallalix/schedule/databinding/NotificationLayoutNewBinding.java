/*
 * Gives typed access to the views of the notification_layout_new resource: two text views and an
 * image view. bindView wraps an existing tree, and the inflate methods build one from the layout.
 * The overloads without a component pass DataBindingUtil's default component on, and the
 * component-taking forms cast the ViewDataBinding result. A concrete subclass locates the views
 * and hands them to the constructor.
 */
package com.tallalix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.schedule.R;

public abstract class NotificationLayoutNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView timeText;

  /**
   * The arguments are contentText, imageView and timeText in that order. Both text views share a
   * type, so swapping them would still compile but would bind the wrong widget.
   */
  public NotificationLayoutNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentText, ImageView imageView, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.imageView = imageView;
    this.timeText = timeText;
  }

  public static NotificationLayoutNewBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationLayoutNewBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binding by this layout id only yields this type when the view was inflated from
    // notification_layout_new; the cast relies on that.
    return (NotificationLayoutNewBinding) ViewDataBinding.bind(component, view,
        R.layout.notification_layout_new);
  }

  @NonNull
  public static NotificationLayoutNewBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationLayoutNewBinding inflateViewIntoRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflateViewIntoRootWithComponent(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationLayoutNewBinding inflateViewIntoRootWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (NotificationLayoutNewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.notification_layout_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NotificationLayoutNewBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the tree with no parent and leaves it detached.
    return (NotificationLayoutNewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.notification_layout_new, null, false, component);
  }
}
