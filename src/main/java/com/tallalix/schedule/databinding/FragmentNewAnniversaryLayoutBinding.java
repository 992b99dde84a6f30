/*
 * Gives typed access to the new-anniversary form through ten views held as final fields and two
 * bindable variables, an AnniversaryData and a NewAnniversaryViewModel. The setters are abstract,
 * so how a new value reaches the views is decided by a concrete subclass, while the getters here
 * only return the stored fields. The static inflate and bind overloads supply DataBindingUtil's
 * default component when none is given. They then delegate to ViewDataBinding with
 * R.layout.fragment_new_anniversary_layout and cast the result to this type.
 */
package com.tallalix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tallalix.schedule.R;
import com.tallalix.schedule.viewmodel.NewAnniversaryViewModel;
import com.suke.widget.SwitchButton;
import com.torlevia.commonlib.view.TallalixPreference;

import listener.AnniversaryData;

public abstract class FragmentNewAnniversaryLayoutBinding extends ViewDataBinding {

    /**
     * Returned by getAnniversary; it is null until an anniversary is set.
     */
    @Bindable
    public AnniversaryData mAnnviersary;

    @NonNull
    public final EditText amountEdit;

    /**
     * Returned by getViewmodel; it is null until a view model is set.
     */
    @Bindable
    public NewAnniversaryViewModel mViewmodel;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Button invertButton;

    @NonNull
    public final EditText noteEdit;

    @NonNull
    public final ConstraintLayout noteLayout;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final Button positiveButton;

    @NonNull
    public final TallalixPreference repeatPreference;

    @NonNull
    public final SwitchButton switchButtonAlarm;

    @NonNull
    public final TallalixPreference timePreference;

    /**
     * Assigns each view once, in parameter order. Swapping two arguments of the same type, such as
     * the two EditTexts, ConstraintLayouts, Buttons or TallalixPreferences, would still compile
     * but would wire the wrong view.
     */
    public FragmentNewAnniversaryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText amount, ConstraintLayout conlayout, Button inverted, EditText note, ConstraintLayout notelayout, TextView num, Button positive, TallalixPreference repate, SwitchButton switchButtonAlarm, TallalixPreference time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountEdit = amount;
        this.contentLayout = conlayout;
        this.invertButton = inverted;
        this.noteEdit = note;
        this.noteLayout = notelayout;
        this.numberText = num;
        this.positiveButton = positive;
        this.repeatPreference = repate;
        this.switchButtonAlarm = switchButtonAlarm;
        this.timePreference = time;
    }

    /**
     * Implementations decide which views refresh when this changes; getViewmodel only reads the
     * stored field.
     */
    public abstract void setViewmodel(@Nullable NewAnniversaryViewModel viewmodel);

    public abstract void setAnniversary(@Nullable AnniversaryData anniversary);

    @Nullable
    public AnniversaryData getAnniversary() {
        return mAnnviersary;
    }

    @Nullable
    public NewAnniversaryViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentNewAnniversaryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    public static FragmentNewAnniversaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewAnniversaryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentNewAnniversaryLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_anniversary_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentNewAnniversaryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // Inflates with no parent, so the returned root is not attached to any view group.
        return (FragmentNewAnniversaryLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_anniversary_layout, null, false, component);

    }

    public static FragmentNewAnniversaryLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewAnniversaryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of fragment_new_anniversary_layout.
        return (FragmentNewAnniversaryLayoutBinding) ViewDataBinding.bind(component, view, R.layout.fragment_new_anniversary_layout);
    }
}
