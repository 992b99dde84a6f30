/*
 * Base binding for the inquire screen. It holds the pager, tab strip and toolbar, plus static
 * factories that inflate R.layout.activity_inquire or bind an existing view through
 * ViewDataBinding. The shorter overloads supply DataBindingUtil's default component and forward to
 * the overloads that take an explicit component.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInquireBinding extends ViewDataBinding {

    @NonNull
    public final androidx.viewpager.widget.ViewPager inquireViewpager;
    @NonNull
    public final com.tallalix.userinfo.view.SlidingTabLayout tabLayout;

    /**
     * The parameter order is pager, toolbar, tabs, and the subclass passes its array slots 3, 1, 2
     * in that order.
     */
    public ActivityInquireBinding(Object bindingComponent, View root, int localFieldCount, androidx.viewpager.widget.ViewPager inquireViewpapger, com.torlevia.commonlib.view.CommonToolBar myToolbar, com.tallalix.userinfo.view.SlidingTabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.inquireViewpager = inquireViewpapger;
        this.myToolbar = myToolbar;
        this.tabLayout = tabLayout;
    }
        /**
         * Declared below the constructor but still assigned exactly once there, as a final field
         * requires.
         */
        @NonNull
        public final com.torlevia.commonlib.view.CommonToolBar myToolbar;

    @NonNull
    public static ActivityInquireBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInquireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInquireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the framework maps activity_inquire to a subclass of this type.
        return (ActivityInquireBinding)ViewDataBinding.inflateInternal(inflater, com.obtezo.zmcalendar.R.layout.activity_inquire, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityInquireBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the inflated tree is returned detached.
        return (ActivityInquireBinding)ViewDataBinding.inflateInternal(inflater, com.obtezo.zmcalendar.R.layout.activity_inquire, null, false, component);
    }
    public static ActivityInquireBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInquireBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must already be the root of an inflated activity_inquire layout,
        // since the layout id tells the framework which binding to build.
        return (ActivityInquireBinding)ViewDataBinding.bind(component, view, com.obtezo.zmcalendar.R.layout.activity_inquire);
    }
}
