/*
 * Wraps the root LinearLayout of R.layout.appwidget_week_item and six of its child views in one
 * object. Both inflate overloads inflate without attaching, add the root to the parent only when
 * asked, and then call bind. bind looks up each required child by id in a fixed order. The first
 * id that is missing stops the lookup and throws a NullPointerException that names that resource.
 * The parent field is the root itself, so parent and rootView refer to the same view.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class AppwidgetWeekItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView gCalendar;

  @NonNull
  public final TextView lCalendar;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ImageView today;

  @NonNull
  public final ImageView today1;

  @NonNull
  public final TextView week;

  public AppwidgetWeekItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView check,
      @NonNull TextView gCalendar, @NonNull TextView lCalendar, @NonNull LinearLayout root,
      @NonNull ImageView today, @NonNull ImageView today1, @NonNull TextView week) {
    this.rootView = rootView;
    this.check = check;
    this.gCalendar = gCalendar;
    this.lCalendar = lCalendar;
    // bind passes the root view in this slot, so parent is not a separate child view.
    this.parent = root;
    this.today = today;
    this.today1 = today1;
    this.week = week;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the new root and not the parent, because bind needs
    // the new root. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.appwidget_week_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetWeekItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the missing view's id.
    // Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.gCalendar;
      TextView gCalendar = ViewBindings.findChildViewById(rootView, id);
      if (gCalendar == null) {
        break missingId;
      }

      id = R.id.lCalendar;
      TextView lCalendar = ViewBindings.findChildViewById(rootView, id);
      if (lCalendar == null) {
        break missingId;
      }

      // No lookup is made here because the root itself is used. The cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.today;
      ImageView today = ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
        break missingId;
      }

      id = R.id.today1;
      ImageView today1 = ViewBindings.findChildViewById(rootView, id);
      if (today1 == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      return new AppwidgetWeekItemBinding((LinearLayout) rootView, check, gCalendar, lCalendar,
          parent, today, today1, week);
    }
    // getResourceName turns the int id into the readable package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
