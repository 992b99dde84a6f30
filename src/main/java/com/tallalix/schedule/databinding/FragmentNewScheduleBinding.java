/*
 * Declares the typed binding for the fragment_new_schedule layout: a final field for each view the
 * layout exposes, plus the fragment and ScheduleViewModel binding variables. The setters are left
 * to a concrete subclass. Every static bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with R.layout.fragment_new_schedule, substitutes the default
 * DataBindingComponent when none is passed, and casts the result to this type.
 */
package com.tallalix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.schedule.R;
import com.tallalix.schedule.fragment.NewScheduleFragment;
import com.tallalix.schedule.viewmodel.ScheduleViewModel;
import com.suke.widget.SwitchButton;
import com.torlevia.commonlib.view.TallalixPreference;

public abstract class FragmentNewScheduleBinding extends ViewDataBinding {

    @NonNull
    public final TextView address;

    @NonNull
    public final EditText beizhuNotes;

    @NonNull
    public final TextView beizhuNum;

    @NonNull
    public final EditText content;

    @NonNull
    public final TallalixPreference endTime;

    @NonNull
    public final Button inverted;

    @NonNull
    public final TallalixPreference isAllDay;

    @NonNull
    public final TallalixPreference location;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView num;

    @NonNull
    public final Button positive;

    @NonNull
    public final TallalixPreference repate;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TallalixPreference scheduleNotification;

    @NonNull
    public final TallalixPreference startTime;

    @NonNull
    public final TallalixPreference stopTime;

    @NonNull
    public final SwitchButton switchAllDay;

    @NonNull
    public final SwitchButton switchButtonAlarm;

    @NonNull
    public final TallalixPreference weather;

    @NonNull
    public final TextView weatherBottomText;

    @NonNull
    public final TextView weatherTopText;

    /**
     * Bindable variable; the getter returns it as is, and the subclass's setFragment is expected
     * to assign it.
     */
    @Bindable
    public NewScheduleFragment mFragment;

    @Bindable
    public ScheduleViewModel mScheduleViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. Each view
     * reference is fixed here for the life of the binding.
     */
    public FragmentNewScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView address, EditText beizhuNotes, TextView beizhuNum, EditText content,
                                         TallalixPreference endTime, Button inverted, TallalixPreference isAllDay,
                                         TallalixPreference location, TextView name, TextView num, Button positive,
                                         TallalixPreference repate, ImageView rightImage, LinearLayout rootLayout,
                                         TallalixPreference scheduleNotification, TallalixPreference startTime,
                                         TallalixPreference stopTime, SwitchButton switchAllDay,
                                         SwitchButton switchButtonAlarm, TallalixPreference weather,
                                         TextView weatherBottomText, TextView weatherTopText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.address = address;
        this.beizhuNotes = beizhuNotes;
        this.beizhuNum = beizhuNum;
        this.content = content;
        this.endTime = endTime;
        this.inverted = inverted;
        this.isAllDay = isAllDay;
        this.location = location;
        this.name = name;
        this.num = num;
        this.positive = positive;
        this.repate = repate;
        this.rightImage = rightImage;
        this.rootLayout = rootLayout;
        this.scheduleNotification = scheduleNotification;
        this.startTime = startTime;
        this.stopTime = stopTime;
        this.switchAllDay = switchAllDay;
        this.switchButtonAlarm = switchButtonAlarm;
        this.weather = weather;
        this.weatherBottomText = weatherBottomText;
        this.weatherTopText = weatherTopText;
    }

    /**
     * Uses the default component, then goes through the layout-checked overload below.
     */
    public static FragmentNewScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewScheduleBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding mapper which binding class to build for this view before
        // the cast.
        return (FragmentNewScheduleBinding) bind(component, view, R.layout.fragment_new_schedule);
    }

    @NonNull
    public static FragmentNewScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout and creates the matching binding in one step.
        return (FragmentNewScheduleBinding) inflateInternal(inflater, R.layout.fragment_new_schedule, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentNewScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToParent false, so the returned root view is not attached
        // anywhere.
        return (FragmentNewScheduleBinding) inflateInternal(inflater, R.layout.fragment_new_schedule, null, false, component);
    }

    @Nullable
    public NewScheduleFragment getFragment() {
        return mFragment;
    }

    /**
     * The concrete subclass stores the fragment and schedules a rebind.
     */
    public abstract void setFragment(@Nullable NewScheduleFragment fragment);

    @Nullable
    public ScheduleViewModel getScheduleViewModel() {
        return mScheduleViewModel;
    }

    /**
     * Implemented by the subclass, which stores the view model for the bindings to read.
     */
    public abstract void setScheduleViewModel(@Nullable ScheduleViewModel scheduleViewModel);
}
