/*
 * Holds the two views of the alarm_list_empty_layout layout, an ImageView and a TextView, and
 * creates bindings for it. Each inflate overload ends in inflateInternal with
 * R.layout.alarm_list_empty_layout, and each bind overload passes the same id. The overloads
 * without a component use DataBindingUtil's default component.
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

public abstract class AlarmListEmptyLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView alarmListEmpty;
    @NonNull
    public final android.widget.TextView textView;

    public AlarmListEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView alarmListEmpty, android.widget.TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmListEmpty = alarmListEmpty;
        this.textView = text;
    }
    @NonNull
    public static AlarmListEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlarmListEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AlarmListEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AlarmListEmptyLayoutBinding)inflateInternal(inflater, R.layout.alarm_list_empty_layout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static AlarmListEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AlarmListEmptyLayoutBinding)inflateInternal(inflater, R.layout.alarm_list_empty_layout, null, false, component);
    }
    public static AlarmListEmptyLayoutBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AlarmListEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (AlarmListEmptyLayoutBinding)bind(component, view, R.layout.alarm_list_empty_layout);
    }
}
