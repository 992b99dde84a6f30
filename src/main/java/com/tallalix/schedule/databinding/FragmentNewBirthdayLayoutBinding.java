/*
 * Declares the birthday form binding, which exposes the layout's eleven views as final fields plus
 * two bindable variables: a NewBirthdayViewModel and a BirthdayViewAction. A concrete subclass
 * must supply the setters for both variables. Static inflate and bind methods create or attach the
 * binding for fragment_new_birthday_layout and use the default binding component when none is
 * given.
 */
package com.tallalix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import com.tallalix.schedule.viewmodel.NewBirthdayViewModel;
import com.suke.widget.SwitchButton;
import com.torlevia.commonlib.view.TallalixPreference;

import listener.BirthdayViewAction;

public abstract class FragmentNewBirthdayLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final EditText amount;
  @NonNull
  public final ConstraintLayout conlayout;
  @NonNull
  public final TallalixPreference importLayout;
  @NonNull
  public final Button inverted;
  @NonNull
  public final EditText note;
  @NonNull
  public final ConstraintLayout notelayout;
  @NonNull
  public final TextView num;
  @NonNull
  public final Button positive;
  @NonNull
  public final TallalixPreference scheduleNotification;
  @NonNull
  public final SwitchButton switchButtonAlarm;
  @NonNull
  public final TallalixPreference time;
  /**
   * The getters below only return what the subclass setters store in these fields.
   */
  @Bindable
  public NewBirthdayViewModel mViewModel;
  @Bindable
  public BirthdayViewAction mViewAction;
  public FragmentNewBirthdayLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText amount, ConstraintLayout conlayout,
      TallalixPreference importLayout, Button inverted, EditText note, ConstraintLayout notelayout,
      TextView num, Button positive, TallalixPreference scheduleNotification,
      SwitchButton switchButtonAlarm, TallalixPreference time) {
    // _localFieldCount is the number of observed fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.conlayout = conlayout;
    this.importLayout = importLayout;
    this.inverted = inverted;
    this.note = note;
    this.notelayout = notelayout;
    this.num = num;
    this.positive = positive;
    this.scheduleNotification = scheduleNotification;
    this.switchButtonAlarm = switchButtonAlarm;
    this.time = time;
  }

  /**
   * Implementations must assign mViewModel; otherwise getViewModel keeps returning the old value.
   */
  public abstract void setViewModel(@Nullable NewBirthdayViewModel viewModel);

  @Nullable
  public NewBirthdayViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations must assign mViewAction for getViewAction to return it.
   */
  public abstract void setViewAction(@Nullable BirthdayViewAction viewAction);

  @Nullable
  public BirthdayViewAction getViewAction() {
    return mViewAction;
  }

  @NonNull
  public static FragmentNewBirthdayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewBirthdayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, and the root is added to it only when attachToParent
    // is true.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewBirthdayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal inflates the birthday layout and returns the binding created for it.
    return androidx.databinding.ViewDataBinding.<FragmentNewBirthdayLayoutBinding>inflateInternal(inflater, com.tallalix.schedule.R.layout.fragment_new_birthday_layout, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentNewBirthdayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return androidx.databinding.ViewDataBinding.<FragmentNewBirthdayLayoutBinding>inflateInternal(inflater, com.tallalix.schedule.R.layout.fragment_new_birthday_layout, null, false, bindingComponent);
  }

  public static FragmentNewBirthdayLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, this uses the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewBirthdayLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentNewBirthdayLayoutBinding)bind(bindingComponent, view, com.tallalix.schedule.R.layout.fragment_new_birthday_layout);
  }
}
