/*
 * Abstract binding for birthday_list_fragment that exposes its add button and RecyclerView, with
 * static methods that inflate or bind that layout and cast the result.
 */
package com.tallalix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalix.schedule.R;

public abstract class BirthdayListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addButton;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameters map in order to fields with different names: addManager becomes addButton and
     * recyclerview becomes recyclerView, so code must read the field names.
     */
    public BirthdayListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addManager, RecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addManager;
        this.recyclerView = recyclerview;
    }

    @NonNull
    public static BirthdayListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the default component; root gives layout parameters, and the view is added to it only
     * when attachToRoot is true.
     */
    @NonNull
    public static BirthdayListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BirthdayListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (BirthdayListFragmentBinding) inflateInternal(inflater, R.layout.birthday_list_fragment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BirthdayListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BirthdayListFragmentBinding) inflateInternal(inflater, R.layout.birthday_list_fragment, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout instead of creating a new one.
     */
    public static BirthdayListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast needs the binding mapped for birthday_list_fragment to be this class or a subclass
     * of it.
     */
    @Deprecated
    public static BirthdayListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (BirthdayListFragmentBinding) ViewDataBinding.bind(component, view, R.layout.birthday_list_fragment);
    }
}
