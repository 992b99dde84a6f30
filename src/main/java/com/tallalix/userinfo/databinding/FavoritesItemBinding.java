/*
 * Abstract binding type for favorites_item rows, exposing a checkbox, date and month texts, an
 * icon, a title and a brand text as final fields. The static inflateLayout overloads inflate
 * favorites_item through ViewDataBinding.inflateInternal, and bindView wraps an inflated row.
 * Overloads without a component use DataBindingUtil's default one.
 */
package com.tallalix.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.userinfo.R;

public abstract class FavoritesItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView brand;
    @NonNull
    public final TextView date;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView month;
    @NonNull
    public final TextView title;

    /**
     * The subclass casts its bindings slots in this parameter order (checkbox, brand, date, icon,
     * month, title). Because four parameters are TextViews, swapping two of them would still
     * compile but put views into the wrong fields.
     */
    public FavoritesItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, TextView brand, TextView date, ImageView icon, TextView month, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.brand = brand;
        this.date = date;
        this.icon = icon;
        this.month = month;
        this.title = title;
    }

    @NonNull
    public static FavoritesItemBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the component overload.
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FavoritesItemBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; a null root means the view is not attached anywhere.
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FavoritesItemBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding registered for favorites_item is a subclass of this
        // type.
        return (FavoritesItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.favorites_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FavoritesItemBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FavoritesItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.favorites_item, null, false, bindingComponent);
    }

    /**
     * Uses the default component for a view already inflated from favorites_item.
     */
    public static FavoritesItemBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FavoritesItemBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // bind looks up the binding for favorites_item on the view and casts the result to this
        // type.
        return (FavoritesItemBinding)bind(bindingComponent, view, R.layout.favorites_item);
    }
}
