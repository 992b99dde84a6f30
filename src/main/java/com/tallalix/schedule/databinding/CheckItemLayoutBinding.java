/*
 * Declares the binding for check_item_layout: an ImageView, a TextView and two bindable variables,
 * a CheckViewModel and an item of type R. The getters return the fields, which stay null until the
 * abstract setters, implemented by a subclass, write them. The static inflate and bind overloads
 * resolve to ViewDataBinding with this layout's id, with the single-argument forms supplying
 * DataBindingUtil's default component.
 */
package com.tallalix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.schedule.R;
import com.tallalix.schedule.viewmodel.CheckViewModel;

public abstract class CheckItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    /**
     * Read by getViewModel; only the subclass's setViewModel is meant to write it.
     */
    @Bindable
    public CheckViewModel mViewModel;
    @Bindable
    public R mItem;

    @Nullable
    public CheckViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable CheckViewModel Viewmodel);

    @Nullable
    public R getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable R item);

    /**
     * Both views are stored as passed, in this parameter order.
     */
    public CheckItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    public static CheckItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, leaving the caller to place the root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.check_item_layout, null, false, component);
    }

    @NonNull
    public static CheckItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root. A non-null root also provides layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.check_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CheckItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return (CheckItemLayoutBinding)ViewDataBinding.bind(component, view, R.layout.check_item_layout);
    }
}
