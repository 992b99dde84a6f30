/*
 * Binds the views of the main_activity_top_view layout: it holds a final reference to each of
 * eighteen views, plus two bindable variables, a PageEventListener for clicks and a
 * MainActivityViewModel for data. The setters for those two variables are left abstract for a
 * concrete subclass, and the getters return whatever that setter last stored. The static inflate
 * and bind methods create an instance through ViewDataBinding for that one layout. They use
 * DataBindingUtil's default component unless a component is passed explicitly.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.viewModel.MainActivityViewModel;

import app.listener.PageEventListener;

public abstract class MainActivityTopViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout changeMode;
    @NonNull
    public final ConstraintLayout clTitle;
    @NonNull
    public final ImageView close;
    @NonNull
    public final ImageView goAlarmPage;
    @NonNull
    public final ImageView goSearch;
    @NonNull
    public final ImageView imageChangeMode;
    @NonNull
    public final ImageView ivDate;
    @NonNull
    public final ImageView ivLocation;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final ImageView ivSmallLocationWarning;
    @NonNull
    public final ImageView jiri;
    @NonNull
    public final LinearLayout llDate;
    @NonNull
    public final LinearLayout llLocation;
    @NonNull
    public final TextView missLocatingWarning;
    @NonNull
    public final LinearLayout missLocatingWarningLayout;
    @NonNull
    public final TextView modeText;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvDate;
    /**
     * Stays null until setViewAction runs; click handling in the subclass skips the call while it
     * is null.
     */
    @Bindable
    public PageEventListener mViewAction;
    /**
     * Source of the date and city texts; null is allowed and leaves those texts empty after the
     * next bind.
     */
    @Bindable
    public MainActivityViewModel mViewModel;

    /**
     * _localFieldCount is handed to ViewDataBinding to size its table of observed fields; the view
     * arguments are stored in the same order they are declared, with goAlalmPage stored into
     * goAlarmPage.
     */
    public MainActivityTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout changeMode, ConstraintLayout clTitle, ImageView close, ImageView goAlalmPage,
            ImageView goSearch, ImageView imageChangeMode, ImageView ivDate, ImageView ivLocation,
            ImageView ivSetting, ImageView ivSmallLocationWarning, ImageView jiri, LinearLayout llDate,
            LinearLayout llLocation, TextView missLocatingWarning, LinearLayout missLocatingWarningLayout,
            TextView modeText, TextView tvCity, TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeMode = changeMode;
        this.clTitle = clTitle;
        this.close = close;
        this.goAlarmPage = goAlalmPage;
        this.goSearch = goSearch;
        this.imageChangeMode = imageChangeMode;
        this.ivDate = ivDate;
        this.ivLocation = ivLocation;
        this.ivSetting = ivSetting;
        this.ivSmallLocationWarning = ivSmallLocationWarning;
        this.jiri = jiri;
        this.llDate = llDate;
        this.llLocation = llLocation;
        this.missLocatingWarning = missLocatingWarning;
        this.missLocatingWarningLayout = missLocatingWarningLayout;
        this.modeText = modeText;
        this.tvCity = tvCity;
        this.tvDate = tvDate;
    }

    /**
     * Implementations store the listener and then request a rebind, so a caller never writes
     * mViewAction directly.
     */
    public abstract void setViewAction(@Nullable PageEventListener viewAction);

    @Nullable
    public PageEventListener getViewAction() {
        return mViewAction;
    }

    /**
     * Implementations store the model and mark the date and city bindings for re-reading.
     */
    public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

    @Nullable
    public MainActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MainActivityTopViewBinding inflateView(@NonNull LayoutInflater inflater) {
        // Uses the default component, so a layout inflated this way needs no explicit component.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainActivityTopViewBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached root view, which the caller must
        // add to a hierarchy itself.
        return ViewDataBinding.<MainActivityTopViewBinding>inflateInternal(inflater, R.layout.main_activity_top_view, null, false, component);
    }

    @NonNull
    public static MainActivityTopViewBinding inflateViewToRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component filled in.
        return inflateViewToRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainActivityTopViewBinding inflateViewToRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated layout is added to root;
        // otherwise root, if given, only supplies layout parameters.
        return ViewDataBinding.<MainActivityTopViewBinding>inflateInternal(inflater, R.layout.main_activity_top_view, root, attachToRoot, component);
    }

    public static MainActivityTopViewBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainActivityTopViewBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from main_activity_top_view; bind looks up the binding
        // for that layout id.
        return (MainActivityTopViewBinding)bind(component, view, R.layout.main_activity_top_view);
    }
}
