/*
 * Abstract binding for the all_alarm_fragment layout with no view fields or variables; its static
 * methods inflate or bind that layout and cast the result to this type.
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

public abstract class AllAlarmFragmentBinding extends ViewDataBinding {
    /**
     * Uses the default component and passes no parent, so the new view is attached to nothing.
     */
    @NonNull
    public static AllAlarmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root only gives layout parameters unless attachToRoot is true.
     */
    @NonNull
    public static AllAlarmFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AllAlarmFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AllAlarmFragmentBinding)inflateInternal(inflater, R.layout.all_alarm_fragment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AllAlarmFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AllAlarmFragmentBinding)inflateInternal(inflater, R.layout.all_alarm_fragment, null, false, component);
    }


    /**
     * Binds a view already inflated from this layout instead of creating a new one.
     */
    public static AllAlarmFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AllAlarmFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (AllAlarmFragmentBinding)ViewDataBinding.bind(component, view, R.layout.all_alarm_fragment);
    }

    /**
     * _localFieldCount is the number of observed slots the subclass tracks;
     * AllAlarmFragmentBindingImpl passes 0.
     */
    public AllAlarmFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);


    }
}
