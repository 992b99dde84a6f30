/*
 * Holds the three views of the fragment_not_import_birthday layout, a RecyclerView, a TextView and
 * an EmptyView, and provides static ways to obtain a binding for them. The bind methods wrap a
 * view that is already inflated, while the inflate methods inflate the layout first. Each plain
 * variant passes DataBindingUtil's default component to its WithComponent counterpart, which casts
 * what ViewDataBinding returns for this layout.
 */
package com.tallalix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalix.schedule.R;
import com.tallalix.userinfo.view.EmptyView;

public abstract class FragmentNotImportBirthdayBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView birthdayRecyc;
    @NonNull
    public final TextView confirmImport;
    @NonNull
    public final EmptyView emptyLayout;

    /**
     * Each view reference is assigned once here, in a final field, so it stays fixed for the life
     * of the binding.
     */
    public FragmentNotImportBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            RecyclerView birthdayRecyc, TextView confirmImport, EmptyView emptyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.birthdayRecyc = birthdayRecyc;
        this.confirmImport = confirmImport;
        this.emptyLayout = emptyLayout;
    }

    public static FragmentNotImportBirthdayBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotImportBirthdayBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (FragmentNotImportBirthdayBinding) ViewDataBinding.bind(component, view, R.layout.fragment_not_import_birthday);
    }

    @NonNull
    public static FragmentNotImportBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated layout is added to root. With false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentNotImportBirthdayBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNotImportBirthdayBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentNotImportBirthdayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_not_import_birthday, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentNotImportBirthdayBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root comes back unattached, without layout
        // parameters from a parent.
        return (FragmentNotImportBirthdayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_not_import_birthday, null, false, component);
    }
}
