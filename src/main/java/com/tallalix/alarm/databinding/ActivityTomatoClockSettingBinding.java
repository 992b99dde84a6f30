/*
 * Holds typed references to the views of the activity_tomato_clock_setting layout, so screen code
 * can read and change them without repeated lookups. A caller gets an instance from inflate, which
 * builds the layout and passes its root to bind, or calls bind on a root it already has. bind
 * resolves seventeen child views by id in a fixed order and throws if any is absent, so a returned
 * binding never holds a null view. Every field is final and set once, so the binding keeps
 * pointing at the same view tree for as long as it lives.
 */
package com.tallalix.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.alarm.R;
import com.suke.widget.SwitchButton;

public final class ActivityTomatoClockSettingBinding implements ViewBinding {
  /**
   * Top of the tree; bind casts whatever root it receives to ConstraintLayout, so the layout's
   * outermost element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView tcRestMore;

  @NonNull
  public final CardView tcSettingC1;

  @NonNull
  public final CardView tcSettingCe;

  @NonNull
  public final EditText tcSettingName;

  @NonNull
  public final TextView tcSettingRestTime;

  @NonNull
  public final TextView tcSettingRestTimeValue;

  @NonNull
  public final TextView tcSettingTaskRepeat;

  /**
   * The three SwitchButton fields use a widget class from an outside library, so the layout must
   * declare that exact class; a different type there fails with ClassCastException when bind
   * assigns the lookup result.
   */
  @NonNull
  public final SwitchButton tcSettingTaskRepeatValue;

  @NonNull
  public final TextView tcSettingTaskRing;

  @NonNull
  public final SwitchButton tcSettingTaskRingValue;

  @NonNull
  public final TextView tcSettingTaskTime;

  @NonNull
  public final TextView tcSettingTaskTimeValue;

  @NonNull
  public final TextView tcSettingTaskVibrate;

  @NonNull
  public final SwitchButton tcSettingTaskVibrateValue;

  @NonNull
  public final ImageView tcTaskMore;

  @NonNull
  public final ImageView tcToolbarBack;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each view as given and checks nothing; only bind proves every view is non-null, so code
   * calling this constructor directly must pass real views itself.
   */
  public ActivityTomatoClockSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tcRestMore, @NonNull CardView tcSettingC1, @NonNull CardView tcSettingCe,
      @NonNull EditText tcSettingName, @NonNull TextView tcSettingRestTime,
      @NonNull TextView tcSettingRestTimeValue, @NonNull TextView tcSettingTaskRepeat,
      @NonNull SwitchButton tcSettingTaskRepeatValue, @NonNull TextView tcSettingTaskRing,
      @NonNull SwitchButton tcSettingTaskRingValue, @NonNull TextView tcSettingTaskTime,
      @NonNull TextView tcSettingTaskTimeValue, @NonNull TextView tcSettingTaskVibrate,
      @NonNull SwitchButton tcSettingTaskVibrateValue, @NonNull ImageView tcTaskMore,
      @NonNull ImageView tcToolbarBack, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.tcRestMore = tcRestMore;
    this.tcSettingC1 = tcSettingC1;
    this.tcSettingCe = tcSettingCe;
    this.tcSettingName = tcSettingName;
    this.tcSettingRestTime = tcSettingRestTime;
    this.tcSettingRestTimeValue = tcSettingRestTimeValue;
    this.tcSettingTaskRepeat = tcSettingTaskRepeat;
    this.tcSettingTaskRepeatValue = tcSettingTaskRepeatValue;
    this.tcSettingTaskRing = tcSettingTaskRing;
    this.tcSettingTaskRingValue = tcSettingTaskRingValue;
    this.tcSettingTaskTime = tcSettingTaskTime;
    this.tcSettingTaskTimeValue = tcSettingTaskTimeValue;
    this.tcSettingTaskVibrate = tcSettingTaskVibrate;
    this.tcSettingTaskVibrateValue = tcSettingTaskVibrateValue;
    this.tcTaskMore = tcTaskMore;
    this.tcToolbarBack = tcToolbarBack;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same object that bind received, which is the view to hand to setContentView or to
   * attach elsewhere.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityTomatoClockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView.
   */
  @NonNull
  public static ActivityTomatoClockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout
    // parameters. With attaching enabled the inflater would return the parent rather than the
    // layout's root, and bind would then search and cast the wrong view; attaching is done by hand
    // below instead.
    View root = inflater.inflate(R.layout.activity_tomato_clock_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view under rootView and builds the binding only when all of them are
   * found.
   */
  @NonNull
  public static ActivityTomatoClockSettingBinding bind(@NonNull View rootView) {
    // id is overwritten just before each lookup, so when a lookup fails and control leaves the
    // block, id still holds the view that was missing.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path
    // below; the block can only end by returning or breaking.
    missingId: {
      id = R.id.tc_rest_more;
      ImageView tcRestMore = ViewBindings.findChildViewById(rootView, id);
      if (tcRestMore == null) {
        break missingId;
      }

      id = R.id.tc_setting_c1;
      CardView tcSettingC1 = ViewBindings.findChildViewById(rootView, id);
      if (tcSettingC1 == null) {
        break missingId;
      }

      id = R.id.tc_setting_ce;
      CardView tcSettingCe = ViewBindings.findChildViewById(rootView, id);
      if (tcSettingCe == null) {
        break missingId;
      }

      id = R.id.tc_setting_name;
      EditText tcSettingName = ViewBindings.findChildViewById(rootView, id);
      if (tcSettingName == null) {
        break missingId;
      }

      id = R.id.tc_setting_rest_time;
      TextView tcSettingRestTime = ViewBindings.findChildViewById(rootView, id);
      if (tcSettingRestTime == null) {
        break missingId;
      }

      id = R.id.tc_setting_rest_time_value;
      TextView tcSettingRestTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tcSettingRestTimeValue == null) {
        break missingId;
      }

      id = R.id.tc_setting_task_repeat;
      TextView tcSettingTaskRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tcSettingTaskRepeat == null) {
        break missingId;
      }

      id = R.id.tc_setting_task_repeat_value;
      SwitchButton tcSettingTaskRepeatValue = ViewBindings.findChildViewById(rootView, id);
      if (tcSettingTaskRepeatValue == null) {
        break missingId;
      }

      id = R.id.tc_setting_task_ring;
      TextView tcSettingTaskRing = ViewBindings.findChildViewById(rootView, id);
      if (tcSettingTaskRing == null) {
        break missingId;
      }

      id = R.id.tc_setting_task_ring_value;
      SwitchButton tcSettingTaskRingValue = ViewBindings.findChildViewById(rootView, id);
      if (tcSettingTaskRingValue == null) {
        break missingId;
      }

      id = R.id.tc_setting_task_time;
      TextView tcSettingTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (tcSettingTaskTime == null) {
        break missingId;
      }

      id = R.id.tc_setting_task_time_value;
      TextView tcSettingTaskTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tcSettingTaskTimeValue == null) {
        break missingId;
      }

      id = R.id.tc_setting_task_vibrate;
      TextView tcSettingTaskVibrate = ViewBindings.findChildViewById(rootView, id);
      if (tcSettingTaskVibrate == null) {
        break missingId;
      }

      id = R.id.tc_setting_task_vibrate_value;
      SwitchButton tcSettingTaskVibrateValue = ViewBindings.findChildViewById(rootView, id);
      if (tcSettingTaskVibrateValue == null) {
        break missingId;
      }

      id = R.id.tc_task_more;
      ImageView tcTaskMore = ViewBindings.findChildViewById(rootView, id);
      if (tcTaskMore == null) {
        break missingId;
      }

      id = R.id.tc_toolbar_back;
      ImageView tcToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (tcToolbarBack == null) {
        break missingId;
      }

      // This is the androidx appcompat Toolbar, so a platform android.widget.Toolbar in the layout
      // would not match the type here.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast throws ClassCastException if
      // the root passed in is not a ConstraintLayout.
      return new ActivityTomatoClockSettingBinding((ConstraintLayout) rootView, tcRestMore,
          tcSettingC1, tcSettingCe, tcSettingName, tcSettingRestTime, tcSettingRestTimeValue,
          tcSettingTaskRepeat, tcSettingTaskRepeatValue, tcSettingTaskRing, tcSettingTaskRingValue,
          tcSettingTaskTime, tcSettingTaskTimeValue, tcSettingTaskVibrate, tcSettingTaskVibrateValue,
          tcTaskMore, tcToolbarBack, toolbar);
    }
    // Only the first missing view in lookup order is reported. For example, if both
    // tc_setting_name and toolbar were absent, the message names tc_setting_name, because its
    // lookup runs first and the later ones never run. getResourceName gives the full
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view shows up here as a NullPointerException carrying that name, never as a null
    // field in a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
