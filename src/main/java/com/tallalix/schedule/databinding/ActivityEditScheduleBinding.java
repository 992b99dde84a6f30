/*
 * Declares typed references to the views of the activity_edit_schedule layout, including
 * preference rows, switches, edit fields, buttons and text views. It also declares two bindable
 * variables: the EditScheduleActivity and a ScheduleViewModel. Their setters are abstract and
 * belong to the concrete subclass, while the getters here only read the fields. The static inflate
 * and bind overloads follow one pattern. The shorter forms add DataBindingUtil's default
 * component, and the longer forms call ViewDataBinding.inflateInternal or the base bind with this
 * layout's resource id, then cast the result to this type.
 */
package com.tallalix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.schedule.R;
import com.tallalix.schedule.activity.EditScheduleActivity;
import com.tallalix.schedule.viewmodel.ScheduleViewModel;
import com.suke.widget.SwitchButton;
import com.torlevia.commonlib.view.CommonToolBar;
import com.torlevia.commonlib.view.TallalixPreference;

public abstract class ActivityEditScheduleBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final ConstraintLayout confirmLayout;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TallalixPreference endTimePreference;

  @NonNull
  public final Button invertedButton;

  @NonNull
  public final TallalixPreference isAllDayPreference;

  @NonNull
  public final TallalixPreference locationPreference;

  @NonNull
  public final CommonToolBar myToolbar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final EditText notesEdit;

  @NonNull
  public final TextView notesNumText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TallalixPreference repatePreference;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView save;

  @NonNull
  public final TallalixPreference scheduleNotification;

  @NonNull
  public final TallalixPreference startTimePreference;

  @NonNull
  public final TallalixPreference stopTimePreference;

  @NonNull
  public final SwitchButton switchAllDay;

  @NonNull
  public final SwitchButton switchButtonAlarm;

  @NonNull
  public final TallalixPreference weatherPreference;

  @NonNull
  public final TextView weatherText2;

  @NonNull
  public final TextView weatherText3;

  /**
   * Writes go through setActivity, whose body lives in a subclass, and the field holds Java's
   * default of null until a value is stored.
   */
  @Bindable
  public EditScheduleActivity mActivity;

  @Bindable
  public ScheduleViewModel mViewModel;

  /**
   * Each view argument is stored in exactly one field. weatherBottomText fills weatherText2,
   * weatherTopText fills weatherText3, and rightimage fills rightImage.
   */
  public ActivityEditScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ConstraintLayout confirm, EditText content,
      TallalixPreference endTime, Button inverted,
      TallalixPreference isAllDay, TallalixPreference location,
      CommonToolBar myToolbar, TextView name, EditText notes, TextView notesNum,
      TextView num, Button positive, TallalixPreference repate,
      ImageView rightimage, ConstraintLayout root, TextView save,
      TallalixPreference scheduleNotification, TallalixPreference startTime,
      TallalixPreference stopTime, SwitchButton switchAllDay,
      SwitchButton switchButtonAlarm, TallalixPreference weather, TextView weatherBottomText,
      TextView weatherTopText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = address;
    this.confirmLayout = confirm;
    this.contentEdit = content;
    this.endTimePreference = endTime;
    this.invertedButton = inverted;
    this.isAllDayPreference = isAllDay;
    this.locationPreference = location;
    this.myToolbar = myToolbar;
    this.nameText = name;
    this.notesEdit = notes;
    this.notesNumText = notesNum;
    this.numText = num;
    this.positiveButton = positive;
    this.repatePreference = repate;
    this.rightImage = rightimage;
    // This root is the ConstraintLayout argument, while _root is handed only to the base
    // constructor.
    this.root = root;
    this.save = save;
    this.scheduleNotification = scheduleNotification;
    this.startTimePreference = startTime;
    this.stopTimePreference = stopTime;
    this.switchAllDay = switchAllDay;
    this.switchButtonAlarm = switchButtonAlarm;
    this.weatherPreference = weather;
    this.weatherText2 = weatherBottomText;
    this.weatherText3 = weatherTopText;
  }

  /**
   * Has no body here, and the annotation allows null as the value.
   */
  public abstract void setActivity(@Nullable EditScheduleActivity activity);

  @Nullable
  public EditScheduleActivity getActivity() {
    return mActivity;
  }

  /**
   * Like setActivity, the body is left to the concrete subclass, and getViewModel returns whatever
   * that subclass stored, or null.
   */
  public abstract void setViewModel(@Nullable ScheduleViewModel viewModel);

  @Nullable
  public ScheduleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered through DataBindingUtil's setDefaultComponent, which is null
    // if none was set.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root, and any layout params a parent
    // would provide are not applied to it.
    return (ActivityEditScheduleBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_schedule, null, false, component);
  }

  @NonNull
  public static ActivityEditScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends its layout params, while true also adds
    // the inflated views to that parent.
    return (ActivityEditScheduleBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_schedule, root, attachToRoot, component);
  }

  public static ActivityEditScheduleBinding bind(@NonNull View view) {
    // Forwards to the two-argument form with the default component, the same as the inflate
    // overloads do.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // Supplies the schedule layout id with the existing view, and the cast expects the returned
    // binding to belong to that layout.
    return (ActivityEditScheduleBinding)bind(component, view, R.layout.activity_edit_schedule);
  }
}
