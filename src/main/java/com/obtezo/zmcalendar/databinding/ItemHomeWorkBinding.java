/*
 * Binds the item_home_work layout: a ConstraintLayout root with a checkbox and four texts for the
 * title, real time, sum time and start_tomato. inflate builds the tree and calls bind, which looks
 * up each child by id and throws a NullPointerException with the first missing id's resource name.
 * The itemLayout field is not looked up; it is the root cast to ConstraintLayout, so root and
 * itemLayout refer to the same view.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class ItemHomeWorkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Same object as root, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView realTime;

  @NonNull
  public final TextView startTomato;

  @NonNull
  public final TextView sumTime;

  @NonNull
  public final TextView title;

  public ItemHomeWorkBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ConstraintLayout llItemHomeWork, @NonNull TextView realTime,
      @NonNull TextView startTomato, @NonNull TextView sumTime, @NonNull TextView title) {
    this.root = rootView;
    this.checkbox = checkbox;
    this.itemLayout = llItemHomeWork;
    this.realTime = realTime;
    this.startTomato = startTomato;
    this.sumTime = sumTime;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by inflate, so bind receives the root of this item
    // and not the parent.
    View root = inflater.inflate(R.layout.item_home_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWorkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The root is taken by a cast, not by a lookup, so this step does not change id. A root of
      // another type throws ClassCastException here, before real_time is searched.
      ConstraintLayout llItemHomeWork = (ConstraintLayout) rootView;

      id = R.id.real_time;
      TextView realTime = ViewBindings.findChildViewById(rootView, id);
      if (realTime == null) {
        break missingId;
      }

      id = R.id.start_tomato;
      TextView startTomato = ViewBindings.findChildViewById(rootView, id);
      if (startTomato == null) {
        break missingId;
      }

      id = R.id.sum_time;
      TextView sumTime = ViewBindings.findChildViewById(rootView, id);
      if (sumTime == null) {
        break missingId;
      }

      // title is the last of five lookups, so a binding is built only after checkbox, real_time,
      // start_tomato, sum_time and title were all found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemHomeWorkBinding((ConstraintLayout) rootView, checkbox, llItemHomeWork,
          realTime, startTomato, sumTime, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
