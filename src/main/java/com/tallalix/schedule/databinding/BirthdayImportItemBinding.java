/*
 * Abstract binding for birthday_import_item that holds its checkbox, the contact name text and a
 * bindable Birthday. Static inflate and bind methods create the binding for that layout or attach
 * it to an existing view. The subclass implements setBirthday, which is the path that refreshes
 * the name text; getBirthday only returns the stored value.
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
import com.tallalix.schedule.entity.Birthday;

public abstract class BirthdayImportItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView contactName;
    @Bindable
    public Birthday birthday;

    /**
     * In BirthdayImportItemBindingImpl, checkbox comes from slot 2 and contactName from slot 1.
     */
    public BirthdayImportItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, TextView contactName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.contactName = contactName;
    }

    @NonNull
    public static BirthdayImportItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the default component; root gives layout parameters, and the view is added to it only
     * when attachToRoot is true.
     */
    @NonNull
    public static BirthdayImportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BirthdayImportItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BirthdayImportItemBinding) inflateInternal(inflater, R.layout.birthday_import_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BirthdayImportItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (BirthdayImportItemBinding) inflateInternal(inflater, R.layout.birthday_import_item, null, false, component);
    }

    public static BirthdayImportItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BirthdayImportItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (BirthdayImportItemBinding) ViewDataBinding.bind(component, view, R.layout.birthday_import_item);
    }

    @Nullable
    public Birthday getBirthday() {
        return birthday;
    }

    /**
     * Implementations must store the value and schedule a rebind; BirthdayImportItemBindingImpl
     * also reports the change under BR.viewModel.
     */
    public abstract void setBirthday(@Nullable Birthday birthday);
}
