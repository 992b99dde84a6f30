/*
 * Declares the binding for birthday_not_import_item: a CheckBox, a contact-name TextView and one
 * bindable ContactInfo variable named viewmodel. getViewmodel returns whatever the subclass's
 * setViewmodel last stored, and null until then. The subclass also turns that value into the name
 * text. The static inflate and bind overloads resolve to ViewDataBinding with this layout's id,
 * with the short forms adding DataBindingUtil's default component.
 */
package com.tallalix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.schedule.R;
import com.tallalix.schedule.entity.ContactInfo;

public abstract class BirthdayNotImportItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView contactName;
    /**
     * Written by the subclass's setViewmodel, which also marks the binding dirty. Assigning the
     * field directly does not mark it dirty.
     */
    @Bindable
    public ContactInfo mViewmodel;

    @Nullable
    public ContactInfo getViewmodel() {
        return mViewmodel;
    }

    /**
     * The subclass implements this to store the value, flag it dirty and request a rebind. A null
     * value is accepted and leads to a null name text.
     */
    public abstract void setViewmodel(@Nullable ContactInfo Viewmodel);

    /**
     * Both views are stored as passed; the subclass supplies them from its mapped view array.
     */
    public BirthdayNotImportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkbox, TextView contactName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.contactName = contactName;
    }

    @NonNull
    public static BirthdayNotImportItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BirthdayNotImportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and unattached, so the caller places the root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.birthday_not_import_item, null, false, component);
    }

    @NonNull
    public static BirthdayNotImportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BirthdayNotImportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.birthday_not_import_item, root, attachToRoot, component);
    }

    @NonNull
    public static BirthdayNotImportItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BirthdayNotImportItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (BirthdayNotImportItemBinding)ViewDataBinding.bind(component, view, R.layout.birthday_not_import_item);
    }
}
