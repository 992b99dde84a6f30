/*
 * Binds the views of the fragment_tc_task layout to final fields for use by fragment code. inflate
 * creates the FrameLayout-rooted tree and passes it to bind. bind resolves thirteen child views by
 * id in a fixed order, including a custom HourglassView, and throws on the first absent one, so a
 * binding it returns has no null view. Its field set matches fragment_tc_rest apart from hv, the
 * task-prefixed buttons and list, and tcTime.
 */
package com.tallalix.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.alarm.R;
import com.tallalix.alarm.tomatoclock.hourglass.HourglassView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentTcTaskBinding implements ViewBinding {
  /**
   * bind casts the root it receives to FrameLayout, so the layout's outer element has to be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * HourglassView is the app's own class from the tomatoclock.hourglass package; the layout must
   * declare that class, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final HourglassView hv;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final ImageView tcCall;

  @NonNull
  public final ImageView tcSms;

  @NonNull
  public final MaterialButton tcTaskJump;

  @NonNull
  public final LinearLayout tcTaskLl;

  @NonNull
  public final MaterialButton tcTaskPause;

  @NonNull
  public final MaterialButton tcTaskResume;

  @NonNull
  public final MaterialButton tcTaskStart;

  @NonNull
  public final TextView tcTime;

  @NonNull
  public final TextView tcTvIndex;

  /**
   * Stores the given views without checks; bind is what ensures each one is non-null.
   */
  public FragmentTcTaskBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull HourglassView hv,
      @NonNull ImageView icon, @NonNull CircularProgressIndicator progress,
      @NonNull ImageView tcCall, @NonNull ImageView tcSms, @NonNull MaterialButton tcTaskJump,
      @NonNull LinearLayout tcTaskLl, @NonNull MaterialButton tcTaskPause,
      @NonNull MaterialButton tcTaskResume, @NonNull MaterialButton tcTaskStart,
      @NonNull TextView tcTime, @NonNull TextView tcTvIndex) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.hv = hv;
    this.icon = icon;
    this.progress = progress;
    this.tcCall = tcCall;
    this.tcSms = tcSms;
    this.tcTaskJump = tcTaskJump;
    this.tcTaskLl = tcTaskLl;
    this.tcTaskPause = tcTaskPause;
    this.tcTaskResume = tcTaskResume;
    this.tcTaskStart = tcTaskStart;
    this.tcTime = tcTime;
    this.tcTvIndex = tcTvIndex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root is left detached and without container layout parameters.
   */
  @NonNull
  public static FragmentTcTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since that branch calls parent.addView.
   */
  @NonNull
  public static FragmentTcTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout's own root; attaching
    // happens by hand afterwards only when requested.
    View root = inflater.inflate(R.layout.fragment_tc_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view under rootView alone, so ids also used in fragment_tc_rest resolve to
   * this layout's views only.
   */
  @NonNull
  public static FragmentTcTaskBinding bind(@NonNull View rootView) {
    // Rewritten before every lookup, so after a failed lookup it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.hv;
      HourglassView hv = ViewBindings.findChildViewById(rootView, id);
      if (hv == null) {
        break missingId;
      }

      // The id imageView2 backs the field icon; keep this line in step if that id is renamed in
      // the layout.
      id = R.id.imageView2;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tc_call;
      ImageView tcCall = ViewBindings.findChildViewById(rootView, id);
      if (tcCall == null) {
        break missingId;
      }

      id = R.id.tc_sms;
      ImageView tcSms = ViewBindings.findChildViewById(rootView, id);
      if (tcSms == null) {
        break missingId;
      }

      id = R.id.tc_task_jump;
      MaterialButton tcTaskJump = ViewBindings.findChildViewById(rootView, id);
      if (tcTaskJump == null) {
        break missingId;
      }

      id = R.id.tc_task_ll;
      LinearLayout tcTaskLl = ViewBindings.findChildViewById(rootView, id);
      if (tcTaskLl == null) {
        break missingId;
      }

      id = R.id.tc_task_pause;
      MaterialButton tcTaskPause = ViewBindings.findChildViewById(rootView, id);
      if (tcTaskPause == null) {
        break missingId;
      }

      id = R.id.tc_task_resume;
      MaterialButton tcTaskResume = ViewBindings.findChildViewById(rootView, id);
      if (tcTaskResume == null) {
        break missingId;
      }

      id = R.id.tc_task_start;
      MaterialButton tcTaskStart = ViewBindings.findChildViewById(rootView, id);
      if (tcTaskStart == null) {
        break missingId;
      }

      id = R.id.tc_time;
      TextView tcTime = ViewBindings.findChildViewById(rootView, id);
      if (tcTime == null) {
        break missingId;
      }

      id = R.id.tc_tv_index;
      TextView tcTvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tcTvIndex == null) {
        break missingId;
      }

      // Runs only after every lookup has succeeded; a root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new FragmentTcTaskBinding((FrameLayout) rootView, constraintLayout, hv, icon, progress,
          tcCall, tcSms, tcTaskJump, tcTaskLl, tcTaskPause, tcTaskResume, tcTaskStart, tcTime,
          tcTvIndex);
    }
    // Only the first missing id is named. For example, if hv is absent, the message names hv and
    // the eleven lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
