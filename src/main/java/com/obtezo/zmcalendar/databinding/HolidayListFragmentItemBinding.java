/*
 * Abstract binding for one holiday list item, holding six views: a frame and an icon for the
 * festival days plus four text views. The inflate methods reach inflateInternal and the bind
 * methods reach bind, both with R.layout.holiday_list_fragment_item, and each casts the result to
 * this type. Overloads without a component use DataBindingUtil's default one.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtezo.zmcalendar.R;

public abstract class HolidayListFragmentItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout festivalDaysFrame;
    @NonNull
    public final ImageView festivalDaysIcon;
    @NonNull
    public final TextView dateDurationText;
    @NonNull
    public final TextView festivalText;
    @NonNull
    public final TextView festivalDaysText;
    @NonNull
    public final TextView yearText;

    public HolidayListFragmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flFestivalDays, ImageView ivFestivalDays, TextView tvDateDuration, TextView tvFestival
        , TextView tvFestivalDays, TextView tvYear) {
        // Views are stored in parameter order, so a subclass must pass them in that order. For
        // example, the Impl passes slot 4 (fl_festivalDays) first and slot 1 (tv_year) last.
        super(_bindingComponent, _root, _localFieldCount);
        this.festivalDaysFrame = flFestivalDays;
        this.festivalDaysIcon = ivFestivalDays;
        this.dateDurationText = tvDateDuration;
        this.festivalText = tvFestival;
        this.festivalDaysText = tvFestivalDays;
        this.yearText = tvYear;
    }

    @NonNull
    public static HolidayListFragmentItemBinding inflateView(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params until the caller adds it
        // somewhere.
        return inflateViewStandalone(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolidayListFragmentItemBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent sizes the root's layout params even when attachToRoot is false.
        return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolidayListFragmentItemBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolidayListFragmentItemBinding)inflateInternal(inflater, R.layout.holiday_list_fragment_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HolidayListFragmentItemBinding inflateViewStandalone(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolidayListFragmentItemBinding)inflateInternal(inflater, R.layout.holiday_list_fragment_item, null, false, component);
    }

    public static HolidayListFragmentItemBinding bindView(@NonNull View view) {
        // Uses the default component. The view must have been inflated from
        // holiday_list_fragment_item for the cast in bindViewWithComponent to hold.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolidayListFragmentItemBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (HolidayListFragmentItemBinding)bind(component, view, R.layout.holiday_list_fragment_item);
    }
}
