/*
 * Declares the view handles and inflate/bind entry points for the activity_alarm_reminder layout,
 * plus a bindable AlarmActivity reference that the concrete subclass sets and uses for click
 * handling. Overloads without a component fetch DataBindingUtil's default one and defer to the
 * overloads that pass the layout id to ViewDataBinding.inflateInternal. bind follows the same
 * pattern through ViewDataBinding.bind.
 */
package com.tallalix.schedule.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.schedule.R;
import com.tallalix.schedule.activity.AlarmActivity;

public abstract class ActivityAlarmReminderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adContainer;
    @NonNull
    public final ImageView background;
    @NonNull
    public final LinearLayout close;
    @NonNull
    public final TextView content;
    @NonNull
    public final ConstraintLayout llRoot;
    @NonNull
    public final TextView location;
    @NonNull
    public final FrameLayout nativeAd;
    @NonNull
    public final LinearLayout schedule;
    /**
     * Set through setActivity. When the schedule view is clicked, the subclass reads this field
     * and calls openSchedule on it if it is non-null.
     */
    @Bindable
    public AlarmActivity activity;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView time;
    @NonNull
    public final LinearLayout tvLazy;

    /**
     * The subclass passes 0 for _localFieldCount and supplies the views from its bindings array.
     * llRoot is the layout root itself, taken from slot 0.
     */
    public ActivityAlarmReminderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adContainer, ImageView background, LinearLayout close, TextView content, ConstraintLayout llRoot, TextView location, FrameLayout nativeAd, LinearLayout schedule, TextView textView6, TextView time, LinearLayout tvLazy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.background = background;
        this.close = close;
        this.content = content;
        this.llRoot = llRoot;
        this.location = location;
        this.nativeAd = nativeAd;
        this.schedule = schedule;
        this.textView6 = textView6;
        this.time = time;
        this.tvLazy = tvLazy;
    }

    @NonNull
    public static ActivityAlarmReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlarmReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAlarmReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to the inflater, so attachToRoot matters only with a
        // non-null root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_alarm_reminder, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityAlarmReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, the path taken by the one-argument inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_alarm_reminder, null, false, component);
    }

    public static ActivityAlarmReminderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAlarmReminderBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the result is cast. The cast assumes the
        // view was inflated from activity_alarm_reminder.
        return (ActivityAlarmReminderBinding) bind(component, view, R.layout.activity_alarm_reminder);
    }

    @Nullable
    public AlarmActivity getActivity() {
        return activity;
    }

    /**
     * The subclass stores the activity, sets dirty bit 1 and requests a rebind.
     */
    public abstract void setActivity(@Nullable AlarmActivity activity);
}
