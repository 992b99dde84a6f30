/*
 * Holds typed references to the five text views of the fragment_health_card layout, which have a
 * FrameLayout as their root. inflate inflates the layout and hands the root to bind. bind finds
 * each view by id in a fixed order, then either builds the object or throws naming the first id
 * not found.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class FragmentHealthCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView knowledge;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeNum;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  /**
   * Five TextView arguments come in a row, so swapping any two still compiles and silently binds
   * the wrong fields. The order must match the call in bind.
   */
  public FragmentHealthCardBinding(@NonNull FrameLayout rootView, @NonNull TextView knowledge,
      @NonNull TextView time, @NonNull TextView timeNum, @NonNull TextView tips,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.knowledge = knowledge;
    this.time = time;
    this.timeNum = timeNum;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned and bound.
    // Attaching then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_health_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthCardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    // id is updated before each lookup. If both time and tips are missing, the break happens at
    // time, so the message names time.
    missingId: {
      id = R.id.knowledge;
      TextView knowledge = ViewBindings.findChildViewById(rootView, id);
      if (knowledge == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_num;
      TextView timeNum = ViewBindings.findChildViewById(rootView, id);
      if (timeNum == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the layout's root to be a
      // FrameLayout.
      return new FragmentHealthCardBinding((FrameLayout) rootView, knowledge, time, timeNum, tips,
          title);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
