/*
 * Binds the views of the fragment_tc_rest layout, whose root is a FrameLayout, to final fields so
 * fragment code can use them directly. inflate builds the layout and hands its root to bind. bind
 * resolves thirteen child views by id in a fixed order and throws on the first one it cannot find.
 * Four of the fields are Material buttons and one is a Material circular progress indicator, so
 * the layout must declare those exact classes.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentTcRestBinding implements ViewBinding {
  /**
   * bind casts the root it receives to FrameLayout, so a layout with any other outer element fails
   * when the binding is built.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * A child of the root, not the root itself; it is found by the id constraintLayout under the
   * FrameLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final ImageView tcCall;

  @NonNull
  public final MaterialButton tcRestJump;

  @NonNull
  public final LinearLayout tcRestLl;

  @NonNull
  public final TextView tcRestName;

  @NonNull
  public final MaterialButton tcRestPause;

  @NonNull
  public final MaterialButton tcRestResume;

  @NonNull
  public final MaterialButton tcRestStart;

  @NonNull
  public final TextView tcRestTime;

  @NonNull
  public final ImageView tcSms;

  @NonNull
  public final TextView tcTvIndex;

  /**
   * Assigns each view as given with no checks; only bind guarantees that none of them is null.
   */
  public FragmentTcRestBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView icon,
      @NonNull CircularProgressIndicator progress, @NonNull ImageView tcCall,
      @NonNull MaterialButton tcRestJump, @NonNull LinearLayout tcRestLl,
      @NonNull TextView tcRestName, @NonNull MaterialButton tcRestPause,
      @NonNull MaterialButton tcRestResume, @NonNull MaterialButton tcRestStart,
      @NonNull TextView tcRestTime, @NonNull ImageView tcSms, @NonNull TextView tcTvIndex) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.icon = icon;
    this.progress = progress;
    this.tcCall = tcCall;
    this.tcRestJump = tcRestJump;
    this.tcRestLl = tcRestLl;
    this.tcRestName = tcRestName;
    this.tcRestPause = tcRestPause;
    this.tcRestResume = tcRestResume;
    this.tcRestStart = tcRestStart;
    this.tcRestTime = tcRestTime;
    this.tcSms = tcSms;
    this.tcTvIndex = tcTvIndex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout parameters and stays detached.
   */
  @NonNull
  public static FragmentTcRestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent reaches parent.addView and throws.
   */
  @NonNull
  public static FragmentTcRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own FrameLayout; letting the inflater attach
    // would return the parent, which bind would then wrongly cast.
    View root = inflater.inflate(R.layout.fragment_tc_rest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches only under rootView, so ids shared with other layouts, such as tc_call or
   * progress, cannot pick up views from another screen.
   */
  @NonNull
  public static FragmentTcRestBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path can report which view failed.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The id imageView2 fills the field icon; the two names differ, so renaming the id in the
      // layout means changing this line as well.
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

      id = R.id.tc_rest_jump;
      MaterialButton tcRestJump = ViewBindings.findChildViewById(rootView, id);
      if (tcRestJump == null) {
        break missingId;
      }

      id = R.id.tc_rest_ll;
      LinearLayout tcRestLl = ViewBindings.findChildViewById(rootView, id);
      if (tcRestLl == null) {
        break missingId;
      }

      id = R.id.tc_rest_name;
      TextView tcRestName = ViewBindings.findChildViewById(rootView, id);
      if (tcRestName == null) {
        break missingId;
      }

      id = R.id.tc_rest_pause;
      MaterialButton tcRestPause = ViewBindings.findChildViewById(rootView, id);
      if (tcRestPause == null) {
        break missingId;
      }

      id = R.id.tc_rest_resume;
      MaterialButton tcRestResume = ViewBindings.findChildViewById(rootView, id);
      if (tcRestResume == null) {
        break missingId;
      }

      id = R.id.tc_rest_start;
      MaterialButton tcRestStart = ViewBindings.findChildViewById(rootView, id);
      if (tcRestStart == null) {
        break missingId;
      }

      id = R.id.tc_rest_time;
      TextView tcRestTime = ViewBindings.findChildViewById(rootView, id);
      if (tcRestTime == null) {
        break missingId;
      }

      id = R.id.tc_sms;
      ImageView tcSms = ViewBindings.findChildViewById(rootView, id);
      if (tcSms == null) {
        break missingId;
      }

      id = R.id.tc_tv_index;
      TextView tcTvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tcTvIndex == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentTcRestBinding((FrameLayout) rootView, constraintLayout, icon, progress,
          tcCall, tcRestJump, tcRestLl, tcRestName, tcRestPause, tcRestResume, tcRestStart,
          tcRestTime, tcSms, tcTvIndex);
    }
    // Reports only the first failure. For example, if tc_rest_pause is missing, the message names
    // it and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
