/*
 * Gathers the views of the schedule_recycle_item_layout layout into one object with a final field
 * per view: a ConstraintLayout root, two inner ConstraintLayouts and three TextViews. Callers
 * either inflate the layout through an inflate overload or pass an already inflated root to bind,
 * and both paths end in bind. bind resolves conslay, content, item, monthDay and time in that
 * order. The first id that resolves to null ends the search and is reported by resource name in a
 * NullPointerException, so a partly filled holder is never returned.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class ScheduleRecycleItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conslayView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView monthDayText;

  @NonNull
  public final TextView timeText;

  /**
   * Parameters arrive in the order bind resolves them, and each is stored unchanged in the
   * matching field.
   */
  public ScheduleRecycleItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conslay, @NonNull TextView content,
      @NonNull ConstraintLayout item, @NonNull TextView monthDay, @NonNull TextView time) {
    this.rootView = rootView;
    this.conslayView = conslay;
    this.contentText = content;
    this.itemLayout = item;
    this.monthDayText = monthDay;
    this.timeText = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleRecycleItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // On a break, control falls to the code after this block, where id still names the missing
    // view. For example, it is R.id.item if only that view is absent.
    missingId: {
      id = R.id.conslay;
      ConstraintLayout conslay = ViewBindings.findChildViewById(rootView, id);
      if (conslay == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.item;
      ConstraintLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.monthDay;
      TextView monthDay = ViewBindings.findChildViewById(rootView, id);
      if (monthDay == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ScheduleRecycleItemLayoutBinding((ConstraintLayout) rootView, conslay, content,
          item, monthDay, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ScheduleRecycleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleRecycleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the returned view is the item's own root.
    // When attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.schedule_recycle_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
