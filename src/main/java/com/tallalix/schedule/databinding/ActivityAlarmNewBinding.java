/*
 * Declares the view handles and inflate/bind entry points for the activity_alarm_new layout, plus
 * a bindable ViewAction that the concrete subclass stores and wires to clicks. Each overload
 * without a component takes DataBindingUtil's default component and defers to the component
 * overload. Those overloads hand the layout id to ViewDataBinding.inflateInternal, and bind does
 * the same through ViewDataBinding.bind. View fields are final and set once in the constructor,
 * while viewAction changes only through the abstract setter.
 */
package com.tallalix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.tallalix.schedule.R;
import com.torlevia.commonlib.view.CleanableEditText;
import com.torlevia.commonlib.view.CommonToolBar;

import action.ViewAction;

public abstract class ActivityAlarmNewBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelSearch;
    @NonNull
    public final ImageView filterMain;
    @NonNull
    public final ImageView ivAll;
    @NonNull
    public final FragmentContainerView listFragment;
    /**
     * The subclass reads this field when a click arrives rather than copying it into its
     * listeners. A later setViewAction therefore takes effect on the next click.
     */
    @Bindable
    public ViewAction viewAction;
    @NonNull
    public final CommonToolBar myToolbar;
    @NonNull
    public final ImageView search;
    @NonNull
    public final LinearLayout searchBar;
    @NonNull
    public final CleanableEditText searchEdit;
    @NonNull
    public final LinearLayout searchEditContainer;
    @NonNull
    public final ImageView searchEditIv;
    @NonNull
    public final ImageView todayMain;
    @NonNull
    public final TextView type;

    /**
     * The subclass passes 0 for _localFieldCount and supplies the views from its bindings array in
     * the order of these parameters.
     */
    public ActivityAlarmNewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView cancelSearch, ImageView filterMain, ImageView ivAll, FragmentContainerView listFragment
            , CommonToolBar myToolbar, ImageView search, LinearLayout searchBar, CleanableEditText searchEdit
            , LinearLayout searchEditContainer, ImageView searchEditIv, ImageView todayMain, TextView type) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelSearch = cancelSearch;
        this.filterMain = filterMain;
        this.ivAll = ivAll;
        this.listFragment = listFragment;
        this.myToolbar = myToolbar;
        this.search = search;
        this.searchBar = searchBar;
        this.searchEdit = searchEdit;
        this.searchEditContainer = searchEditContainer;
        this.searchEditIv = searchEditIv;
        this.todayMain = todayMain;
        this.type = type;
    }

    @NonNull
    public static ActivityAlarmNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlarmNewBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAlarmNewBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed straight to the inflater, so attachToRoot has an effect
        // only with a non-null root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_alarm_new
                , root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityAlarmNewBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // Inflates with no parent and without attaching, which is where the one-argument inflate
        // ends up.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_alarm_new, null
                , false, component);
    }

    public static ActivityAlarmNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAlarmNewBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, hence the cast. The cast assumes the view
        // was inflated from activity_alarm_new.
        return (ActivityAlarmNewBinding) bind(component, view, R.layout.activity_alarm_new);
    }

    @Nullable
    public ViewAction getViewAction() {
        return viewAction;
    }

    /**
     * The subclass implements this to store the action, set dirty bit 1 and request a rebind.
     */
    public abstract void setViewAction(@Nullable ViewAction viewAction);
}
