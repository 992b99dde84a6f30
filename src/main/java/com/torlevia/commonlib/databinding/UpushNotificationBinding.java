/*
 * Exposes the two row containers, two large icons and the title and body text views of the
 * upush_notification layout, and provides static factories that inflate that layout or wrap a view
 * that is already inflated. Each factory passes R.layout.upush_notification to ViewDataBinding,
 * and the result is typed as this class. The concrete subclass reads every view from its mapped
 * array and passes it to this constructor, which only stores it. Callers reach the views through
 * the final fields.
 */
package com.torlevia.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlevia.commonlib.R;

public abstract class UpushNotificationBinding extends ViewDataBinding {
  /**
   * Set by the subclass from slot 2, which is mapped from R.id.notification_large_icon1.
   */
  @NonNull
  public final ImageView notificationLargeIcon1;

  @NonNull
  public final ImageView notificationLargeIcon2;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView notificationTitle;

  /**
   * Set from slot 1, which is mapped from R.id.upush_notification1.
   */
  @NonNull
  public final RelativeLayout upushNotification1;

  @NonNull
  public final RelativeLayout upushNotification2;

  /**
   * Stores the views in the order given. Pairs of parameters share a type (two ImageView, two
   * TextView, two RelativeLayout), so a swap would compile but bind the wrong view.
   */
  public UpushNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView notificationLargeIcon1, ImageView notificationLargeIcon2, TextView notificationText,
      TextView notificationTitle, RelativeLayout upushNotification1,
      RelativeLayout upushNotification2) {
    // The subclass passes 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationLargeIcon1 = notificationLargeIcon1;
    this.notificationLargeIcon2 = notificationLargeIcon2;
    this.notificationText = notificationText;
    this.notificationTitle = notificationTitle;
    this.upushNotification1 = upushNotification1;
    this.upushNotification2 = upushNotification2;
  }

  @NonNull
  public static UpushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent with no parent, leaving the root unattached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning. With attachToRoot false, a non-null
    // root only supplies layout params.
    return androidx.databinding.ViewDataBinding.<UpushNotificationBinding>inflateInternal(inflater, R.layout.upush_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UpushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return androidx.databinding.ViewDataBinding.<UpushNotificationBinding>inflateInternal(inflater, R.layout.upush_notification, null, false, component);
  }

  @NonNull
  public static UpushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static UpushNotificationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpushNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from upush_notification.
    return (UpushNotificationBinding)bind(component, view, R.layout.upush_notification);
  }
}
