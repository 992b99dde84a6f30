/*
 * Gives typed references to the nine identified views inside the activity_luck_details layout, so
 * callers need no repeated lookups. Either inflate overload creates the layout and passes the new
 * root to bind. bind searches that root for each required ID in turn and builds the holder only
 * when every one is found. A missing view stops the search and is reported by resource name in a
 * NullPointerException, so a layout edit that drops or renames one of these IDs fails at bind time
 * rather than at first use.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class ActivityLuckDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the passed view to
   * ConstraintLayout only after all lookups succeed, so a different root type fails there with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView again;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView jieqian;

  @NonNull
  public final LinearLayout plaload;

  @NonNull
  public final TextView qianming;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView typeContent;

  /**
   * Stores the given views as they are; bind is the path that checks each one exists before
   * calling this.
   */
  public ActivityLuckDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView again,
      @NonNull ImageView back, @NonNull TextView content, @NonNull ImageView jieqian,
      @NonNull LinearLayout plaload, @NonNull TextView qianming, @NonNull TextView title,
      @NonNull TextView type, @NonNull TextView typeContent) {
    this.rootView = rootView;
    this.again = again;
    this.back = back;
    this.content = content;
    this.jieqian = jieqian;
    this.plaload = plaload;
    this.qianming = qianming;
    this.title = title;
    this.type = type;
    this.typeContent = typeContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent supply layout parameters while inflate
    // still returns this layout's own root, which bind needs; the view is added to the parent by
    // hand below.
    View root = inflater.inflate(R.layout.activity_luck_details, parent, false);
    // A true flag with a null parent fails on addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the error path below, with id still holding the view
    // just searched for.
    missingId: {
      // id is set before every search so the error path names exactly the missing view; with
      // several missing, the first in this order (again, back, content, and so on) is the one
      // reported.
      id = R.id.again;
      ImageView again = ViewBindings.findChildViewById(rootView, id);
      if (again == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.jieqian;
      ImageView jieqian = ViewBindings.findChildViewById(rootView, id);
      if (jieqian == null) {
        break missingId;
      }

      id = R.id.plaload;
      LinearLayout plaload = ViewBindings.findChildViewById(rootView, id);
      if (plaload == null) {
        break missingId;
      }

      id = R.id.qianming;
      TextView qianming = ViewBindings.findChildViewById(rootView, id);
      if (qianming == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_content;
      TextView typeContent = ViewBindings.findChildViewById(rootView, id);
      if (typeContent == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new ActivityLuckDetailsBinding((ConstraintLayout) rootView, again, back, content,
          jieqian, plaload, qianming, title, type, typeContent);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
