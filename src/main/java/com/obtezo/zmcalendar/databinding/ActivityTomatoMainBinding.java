/*
 * Gives typed access to the views of the activity_tomato_main layout, whose root is a
 * ConstraintLayout that clRoot and rootView both refer to. inflate creates the tree and always
 * routes through bind. bind first casts the root, then looks up nine required children in a fixed
 * order. It either returns a fully filled binding or throws, naming the first id it could not
 * find. The fields are final, so the binding does not change after it is built.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obtezo.zmcalendar.R;

public final class ActivityTomatoMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind obtains it by casting the root rather than
   * by a lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final LinearLayout highlight;

  @NonNull
  public final ImageView ivSuspend;

  @NonNull
  public final LinearLayout over;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final TextView state;

  @NonNull
  public final LinearLayout suspend;

  @NonNull
  public final ImageView tomatoBack;

  public ActivityTomatoMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout constraintLayout3,
      @NonNull TextView countDown, @NonNull LinearLayout highlight, @NonNull ImageView ivSuspend,
      @NonNull LinearLayout over, @NonNull CircularProgressIndicator progress,
      @NonNull TextView state, @NonNull LinearLayout suspend, @NonNull ImageView tomatoBack) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.constraintLayout3 = constraintLayout3;
    this.countDown = countDown;
    this.highlight = highlight;
    this.ivSuspend = ivSuspend;
    this.over = over;
    this.progress = progress;
    this.state = state;
    this.suspend = suspend;
    this.tomatoBack = tomatoBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTomatoMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_ attributes have no parent to
    // apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTomatoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches, and the parent serves only to build layout
    // params. Attaching happens on the next step, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tomato_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTomatoMainBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast comes before any lookup. A root of the wrong type throws ClassCastException
      // before a missing view could be reported.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Nine lookups follow, from constraintLayout3 through tomato_back. Each one overwrites id
      // before searching, so a break leaves id naming the view that was not found.
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.countDown;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.highlight;
      LinearLayout highlight = ViewBindings.findChildViewById(rootView, id);
      if (highlight == null) {
        break missingId;
      }

      id = R.id.iv_suspend;
      ImageView ivSuspend = ViewBindings.findChildViewById(rootView, id);
      if (ivSuspend == null) {
        break missingId;
      }

      id = R.id.over;
      LinearLayout over = ViewBindings.findChildViewById(rootView, id);
      if (over == null) {
        break missingId;
      }

      id = R.id.progress;
      // The lookup is generic, so the result is cast to CircularProgressIndicator at this
      // assignment. A different view class under this id fails with ClassCastException rather than
      // the missing-view error.
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.suspend;
      LinearLayout suspend = ViewBindings.findChildViewById(rootView, id);
      if (suspend == null) {
        break missingId;
      }

      id = R.id.tomato_back;
      ImageView tomatoBack = ViewBindings.findChildViewById(rootView, id);
      if (tomatoBack == null) {
        break missingId;
      }

      // clRoot and the first argument are the same root object, passed twice to fill both fields.
      return new ActivityTomatoMainBinding((ConstraintLayout) rootView, clRoot, constraintLayout3,
          countDown, highlight, ivSuspend, over, progress, state, suspend, tomatoBack);
    }
    // For example, if the first six views are found but state is not, id equals R.id.state. The
    // message then ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
