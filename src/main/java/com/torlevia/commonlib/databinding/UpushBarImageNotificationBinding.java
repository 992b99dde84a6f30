/*
 * Exposes the single image view of the upush_bar_image_notification layout, and provides static
 * factories that inflate that layout or wrap a view that is already inflated. Every factory
 * funnels into ViewDataBinding with R.layout.upush_bar_image_notification, and the result is typed
 * as this class. The concrete subclass finds the image in slot 1 of its mapped views and passes it
 * to the constructor, which stores it.
 */
package com.torlevia.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlevia.commonlib.R;

public abstract class UpushBarImageNotificationBinding extends ViewDataBinding {
  /**
   * Set by the subclass from slot 1, which is mapped from R.id.notification_bar_image.
   */
  @NonNull
  public final ImageView notificationBarImage;

  public UpushBarImageNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView notificationBarImage) {
    // The subclass passes 0 local fields, so nothing is observed for change.
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationBarImage = notificationBarImage;
  }

  @NonNull
  public static UpushBarImageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent with no parent, so the root is returned unattached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpushBarImageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have their LayoutInflater meaning. With attachToRoot false, root only
    // supplies layout params.
    return androidx.databinding.ViewDataBinding.<UpushBarImageNotificationBinding>inflateInternal(inflater, R.layout.upush_bar_image_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UpushBarImageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return androidx.databinding.ViewDataBinding.<UpushBarImageNotificationBinding>inflateInternal(inflater, R.layout.upush_bar_image_notification, null, false, component);
  }

  @NonNull
  public static UpushBarImageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static UpushBarImageNotificationBinding bind(@NonNull View view) {
    // Fills in the default DataBindingComponent.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpushBarImageNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from upush_bar_image_notification.
    return (UpushBarImageNotificationBinding)bind(component, view, R.layout.upush_bar_image_notification);
  }
}
