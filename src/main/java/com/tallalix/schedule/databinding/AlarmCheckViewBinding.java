/*
 * Exposes four ImageView fields of the alarm_check_view layout (allAlarm, anniversaryAlarm,
 * birthdayAlarm and scheduleAlarm) together with static factories. Each inflate overload reaches
 * inflateInternal with R.layout.alarm_check_view, and each bind overload passes that same layout
 * id. The overloads that lack a component argument supply DataBindingUtil's default component.
 */
package com.tallalix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.schedule.R;

public abstract class AlarmCheckViewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView allAlarm;
    @NonNull
    public final android.widget.ImageView anniversaryAlarm;
    @NonNull
    public final android.widget.ImageView birthdayAlarm;
    @NonNull
    public final android.widget.ImageView scheduleAlarm;

    /**
     * The parameters come in the same order as the fields. The subclass must pass the view found
     * for each id into the matching position.
     */
    public AlarmCheckViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView allAlarm, android.widget.ImageView anniversaryAlarm, android.widget.ImageView birthdayAlarm
        , android.widget.ImageView scheduleAlarm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allAlarm = allAlarm;
        this.anniversaryAlarm = anniversaryAlarm;
        this.birthdayAlarm = birthdayAlarm;
        this.scheduleAlarm = scheduleAlarm;
    }
    @NonNull
    public static AlarmCheckViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlarmCheckViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AlarmCheckViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AlarmCheckViewBinding)inflateInternal(inflater, R.layout.alarm_check_view, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static AlarmCheckViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root's layout parameters come from no parent,
        // and the caller attaches the view itself.
        return (AlarmCheckViewBinding)inflateInternal(inflater, R.layout.alarm_check_view, null, false, component);
    }
    public static AlarmCheckViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AlarmCheckViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (AlarmCheckViewBinding)bind(component, view, R.layout.alarm_check_view);
    }
}
