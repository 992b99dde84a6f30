/*
 * Declares the typed view fields of the alarm_list_fragment layout and an AlarmListViewModel
 * variable, leaving setViewModel to a subclass. The constructor stores the views the subclass has
 * found, including emptyLayout, which is itself a binding for a nested layout. The static inflate
 * and bind methods produce the binding for R.layout.alarm_list_fragment, using DataBindingUtil's
 * default component when none is given. getViewModel only returns mViewModel, so it reads null
 * until something assigns the field.
 */
package com.tallalix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.schedule.R;
import com.tallalix.schedule.view.AlarmListNestedScrollView;
import com.tallalix.schedule.viewmodel.AlarmListViewModel;

public abstract class AlarmListFragmentBinding extends ViewDataBinding {

    /**
     * The field is held in this class so that getViewModel can return it, and it starts null.
     */
    @Bindable
    public AlarmListViewModel mViewModel;

    @NonNull
    public final android.widget.ImageView addManager;
    /**
     * This is a child binding rather than a View, so its own views are reached through its fields,
     * for example emptyLayout.textView.
     */
    @NonNull
    public final AlarmListEmptyLayoutBinding emptyLayout;
    @NonNull
    public final android.widget.LinearLayout lineView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout refreshLayout;
    @NonNull
    public final AlarmListNestedScrollView scrollView;
    @NonNull
    public final android.widget.ImageView todayMain;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout yearLayout;
    @NonNull
    public final android.widget.TextView yearText;

    /**
     * Some parameter names differ from the fields they fill: recyclerview goes to recyclerView,
     * year to yearLayout and yeartext to yearText.
     */
    public AlarmListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView addManager, AlarmListEmptyLayoutBinding emptyLayout, android.widget.LinearLayout lineView
        , androidx.recyclerview.widget.RecyclerView recyclerview, androidx.constraintlayout.widget.ConstraintLayout refreshLayout, AlarmListNestedScrollView scrollView
        , android.widget.ImageView todayMain, androidx.constraintlayout.widget.ConstraintLayout year, android.widget.TextView yeartext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addManager = addManager;
        this.emptyLayout = emptyLayout;
        this.lineView = lineView;
        this.recyclerView = recyclerview;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.todayMain = todayMain;
        this.yearLayout = year;
        this.yearText = yeartext;
    }
    public abstract void setViewModel(@Nullable AlarmListViewModel ViewModel);

    @Nullable
    public AlarmListViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static AlarmListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlarmListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AlarmListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AlarmListFragmentBinding)inflateInternal(inflater, R.layout.alarm_list_fragment, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static AlarmListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This inflates with no parent and without attaching, so the caller adds getRoot() of the
        // returned binding to a container itself.
        return (AlarmListFragmentBinding)inflateInternal(inflater, R.layout.alarm_list_fragment, null, false, component);
    }
    public static AlarmListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AlarmListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (AlarmListFragmentBinding)bind(component, view, R.layout.alarm_list_fragment);
    }
}
