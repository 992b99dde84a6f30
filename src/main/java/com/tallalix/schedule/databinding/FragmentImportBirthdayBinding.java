/*
 * Gives typed access to the birthday import screen through three views held as final fields.
 * Static factories either inflate R.layout.fragment_import_birthday or bind to a view that is
 * already inflated. Each factory without a component argument supplies DataBindingUtil's default
 * component and forwards to a deprecated overload, which inflates or binds through ViewDataBinding
 * and casts the result.
 */
package com.tallalix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalix.schedule.R;
import com.tallalix.userinfo.view.EmptyView;

public abstract class FragmentImportBirthdayBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView birthdayRecycler;

    @NonNull
    public final TextView cancelImportButton;

    @NonNull
    public final EmptyView emptyLayout;

    /**
     * Each field is assigned once here; the concrete subclass passes in the views it took from its
     * mapped bindings array.
     */
    public FragmentImportBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView birthdayRecyc, TextView cancelImport, EmptyView emptyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.birthdayRecycler = birthdayRecyc;
        this.cancelImportButton = cancelImport;
        this.emptyLayout = emptyLayout;
    }

    @NonNull
    public static FragmentImportBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    public static FragmentImportBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentImportBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentImportBirthdayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_import_birthday, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentImportBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // Inflates with no parent, so the returned root view is not attached to any view group.
        return (FragmentImportBirthdayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_import_birthday, null, false, component);

    }

    public static FragmentImportBirthdayBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentImportBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of fragment_import_birthday.
        return (FragmentImportBirthdayBinding) ViewDataBinding.bind(component, view, R.layout.fragment_import_birthday);
    }

}
