/*
 * Declares the view references for the birthday_new_card_fragment layout, ten in all: six text
 * views (alarm text, day count, gday, gym, name and note), two image views and two linear layouts.
 * The constructor fills them once, and the views themselves come from a subclass that passes them
 * in. The single-argument inflate and bind forms pick DataBindingUtil's default component and
 * forward to the deprecated forms that take a component explicitly. Those forms call
 * ViewDataBinding with this layout's id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.schedule.R;

public abstract class BirthdayNewCardFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView alarmText;
    @NonNull
    public final ImageView background;
    @NonNull
    public final TextView countday;
    @NonNull
    public final TextView gday;
    @NonNull
    public final TextView gym;
    @NonNull
    public final ImageView ivAlarm;
    @NonNull
    public final LinearLayout llGym;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView note;
    @NonNull
    public final LinearLayout openAlarm;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The views are stored as given, so a
     * subclass must pass them in this parameter order.
     */
    public BirthdayNewCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView alarmText, ImageView background, TextView countday, TextView gday, TextView gym,
            ImageView ivAlarm, LinearLayout llGym, TextView name, TextView note, LinearLayout openAlarm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmText = alarmText;
        this.background = background;
        this.countday = countday;
        this.gday = gday;
        this.gym = gym;
        this.ivAlarm = ivAlarm;
        this.llGym = llGym;
        this.name = name;
        this.note = note;
        this.openAlarm = openAlarm;
    }

    @NonNull
    public static BirthdayNewCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BirthdayNewCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root comes back unattached and the
        // caller adds it to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.birthday_new_card_fragment, null, false, component);
    }

    @NonNull
    public static BirthdayNewCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BirthdayNewCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root. A non-null root also
        // supplies layout parameters either way.
        return ViewDataBinding.inflateInternal(inflater, R.layout.birthday_new_card_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static BirthdayNewCardFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BirthdayNewCardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds a binding over a view already inflated from this layout instead of inflating a
        // new one. The cast relies on the result being created for birthday_new_card_fragment.
        return (BirthdayNewCardFragmentBinding)ViewDataBinding.bind(component, view, R.layout.birthday_new_card_fragment);
    }
}
