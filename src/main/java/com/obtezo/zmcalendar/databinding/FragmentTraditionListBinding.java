/*
 * Abstract binding for the tradition list layout, holding its one RecyclerView. The inflate
 * methods reach inflateInternal and the bind methods reach bind, both with
 * R.layout.fragment_tradition_list, and each casts the result to this type. Overloads that take no
 * component pass DataBindingUtil's default one.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.zmcalendar.R;

public abstract class FragmentTraditionListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView traditionList;

    public FragmentTraditionListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvTraditionList) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view arrives already looked up, because a subclass takes it from its bindings array.
        this.traditionList = rvTraditionList;
    }

    @NonNull
    public static FragmentTraditionListBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return inflateViewStandalone(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTraditionListBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent sizes the root's layout params even when attachToRoot is false.
        return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTraditionListBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTraditionListBinding)inflateInternal(inflater, R.layout.fragment_tradition_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentTraditionListBinding inflateViewStandalone(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentTraditionListBinding)inflateInternal(inflater, R.layout.fragment_tradition_list, null, false, component);
    }

    public static FragmentTraditionListBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTraditionListBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_tradition_list.
        return (FragmentTraditionListBinding)bind(component, view, R.layout.fragment_tradition_list);
    }
}
