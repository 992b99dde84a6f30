/*
 * Gives typed access to the views of the activity_anniversary_new layout and holds one bindable
 * ViewAction for that screen. Every static inflate and bind overload ends in ViewDataBinding,
 * which inflates or wraps the layout and returns the concrete subclass. That subclass's
 * constructor hands each mapped view to the constructor here. Its setAction stores the action that
 * the filter and today click listeners read when a click happens.
 */
package com.tallalix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.tallalix.schedule.R;
import com.torlevia.commonlib.view.CommonToolBar;

import action.ViewAction;

public abstract class ActivityAnniversaryNewBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView cardFragment;
    @NonNull
    public final ImageView filterMain;
    @NonNull
    public final FragmentContainerView listFragment;
    @NonNull
    public final CommonToolBar myToolbar;
    @NonNull
    public final ImageView todayMain;
    @NonNull
    public final TextView type;
    /**
     * Null until setAction is called. The click handling reads it at click time, so a later action
     * takes effect without reattaching listeners.
     */
    @Bindable
    public ViewAction mAction;

    /**
     * Views arrive already located and cast. _localFieldCount is the number of observed fields,
     * which goes straight to ViewDataBinding; the concrete subclass passes 0.
     */
    public ActivityAnniversaryNewBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView cardFragment, ImageView filterMain, FragmentContainerView listFragment, CommonToolBar myToolbar, ImageView todayMain, TextView type) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardFragment = cardFragment;
        this.filterMain = filterMain;
        this.listFragment = listFragment;
        this.myToolbar = myToolbar;
        this.todayMain = todayMain;
        this.type = type;
    }

    /**
     * Implementations store the action, mark it dirty and request a rebind.
     */
    public abstract void setAction(@Nullable ViewAction action);

    @Nullable
    public ViewAction getAction() {
        return mAction;
    }

    @NonNull
    public static ActivityAnniversaryNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAnniversaryNewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // A null parent with attachToRoot false inflates the layout standalone, so the caller must
        // add the returned root view to a window or parent itself.
        return ViewDataBinding.<ActivityAnniversaryNewBinding>inflateInternal(inflater, R.layout.activity_anniversary_new, null, false, component);
    }

    @NonNull
    public static ActivityAnniversaryNewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the overload below, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAnniversaryNewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityAnniversaryNewBinding>inflateInternal(inflater, R.layout.activity_anniversary_new, root, attachToRoot, component);
    }

    public static ActivityAnniversaryNewBinding bind(@NonNull View view) {
        // Wraps a view tree that was already inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAnniversaryNewBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind selects the binding for this layout id, and the result is cast to
        // this type.
        return (ActivityAnniversaryNewBinding)bind(component, view, R.layout.activity_anniversary_new);
    }
}
