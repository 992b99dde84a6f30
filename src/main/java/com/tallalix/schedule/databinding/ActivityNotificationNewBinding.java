/*
 * Binding for the new-notification layout that exposes six row containers (item0 to item5), six
 * check images numbered the same way, six numbered text views, a text view named txsjText, a card
 * named pickTime and the toolbar. Every field is final and set once by the constructor, so callers
 * read views directly instead of searching the tree. The overloads that take no component argument
 * pass DataBindingUtil's default component on, and every inflate overload loads
 * R.layout.activity_notification_new through inflateInternal. The bind overloads attach to a tree
 * already inflated from that layout. A concrete subclass supplies each view in parameter order.
 */
package com.tallalix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.schedule.R;
import com.torlevia.commonlib.view.CommonToolBar;

public abstract class ActivityNotificationNewBinding extends ViewDataBinding {
  /**
   * Row containers, numbered 0 to 5 like the check images below. Callers can attach click handling
   * per row here.
   */
  @NonNull
  public final ConstraintLayout item0;

  @NonNull
  public final ConstraintLayout item1;

  @NonNull
  public final ConstraintLayout item2;

  @NonNull
  public final ConstraintLayout item3;

  @NonNull
  public final ConstraintLayout item4;

  @NonNull
  public final ConstraintLayout item5;

  @NonNull
  public final CommonToolBar toolbar;

  /**
   * One check image per row, numbered to match item0 through item5. Callers choose which of them
   * to show.
   */
  @NonNull
  public final ImageView notificationCheck0;

  @NonNull
  public final ImageView notificationCheck1;

  @NonNull
  public final ImageView notificationCheck2;

  @NonNull
  public final ImageView notificationCheck3;

  @NonNull
  public final ImageView notificationCheck4;

  @NonNull
  public final ImageView notificationCheck5;

  /**
   * A card view, as opposed to the plain row containers.
   */
  @NonNull
  public final CardView pickTime;

  /**
   * Text views numbered 1 to 6. There is no text0, so these numbers do not line up with the rows,
   * which start at 0.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  /**
   * Kept apart from the numbered texts. The subclass fills it from the view with id txsj.
   */
  @NonNull
  public final TextView txsjText;

  /**
   * The 23 parameters are positional. The subclass must pass views in exactly this order, because
   * a swap between two views of the same type, such as two TextViews, would compile and run with
   * the fields crossed.
   */
  public ActivityNotificationNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout item0, ConstraintLayout item1, ConstraintLayout item2,
      ConstraintLayout item3, ConstraintLayout item4, ConstraintLayout item5,
      CommonToolBar toolbar, ImageView notificationCheck0, ImageView notificationCheck1,
      ImageView notificationCheck2, ImageView notificationCheck3, ImageView notificationCheck4,
      ImageView notificationCheck5, CardView pickTime, TextView text1, TextView text2,
      TextView text3, TextView text4, TextView text5, TextView text6, TextView txsjText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item0 = item0;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.toolbar = toolbar;
    this.notificationCheck0 = notificationCheck0;
    this.notificationCheck1 = notificationCheck1;
    this.notificationCheck2 = notificationCheck2;
    this.notificationCheck3 = notificationCheck3;
    this.notificationCheck4 = notificationCheck4;
    this.notificationCheck5 = notificationCheck5;
    this.pickTime = pickTime;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.txsjText = txsjText;
  }

  @NonNull
  public static ActivityNotificationNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent until the
    // caller adds it.
    return ViewDataBinding.<ActivityNotificationNewBinding>inflateInternal(inflater, R.layout.activity_notification_new, null, false, component);
  }

  @NonNull
  public static ActivityNotificationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and the tree is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityNotificationNewBinding>inflateInternal(inflater, R.layout.activity_notification_new, root, attachToRoot, component);
  }

  public static ActivityNotificationNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding by layout id, so the cast holds only for views from
    // activity_notification_new.
    return (ActivityNotificationNewBinding)bind(component, view, R.layout.activity_notification_new);
  }
}
