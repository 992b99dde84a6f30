/*
 * Base binding type for the load_more_footer_view layout. It exposes three named child views: a
 * TextView, a RefreshView and a LinearLayout. It declares no binding variables, so beyond holding
 * view references it offers only static factories. These all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for R.layout.load_more_footer_view, and
 * the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.tallalix.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.userinfo.R;
import com.tallalix.userinfo.view.RefreshView;

public abstract class LoadMoreFooterViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView loadFailView;

    @NonNull
    public final RefreshView loadMoreCircleView;

    @NonNull
    public final LinearLayout loadMoreContainer;

    /**
     * The views arrive already located by the subclass, which passes 0 for _localFieldCount
     * because it watches no observable fields.
     */
    public LoadMoreFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView loadFailView, RefreshView loadMoreCircleView, LinearLayout loadMoreContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadFailView = loadFailView;
        this.loadMoreCircleView = loadMoreCircleView;
        this.loadMoreContainer = loadMoreContainer;
    }

    @NonNull
    public static LoadMoreFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not applied. A caller
        // that needs them should use the ViewGroup overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This inflater uses a DataBindingComponent to get BindingAdapters.
     */
    @Deprecated
    @NonNull
    public static LoadMoreFooterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The cast is valid because the library maps this layout id to the implementing subclass.
        return (LoadMoreFooterViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.load_more_footer_view, null, false, bindingComponent);
    }

    @NonNull
    public static LoadMoreFooterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the footer is added to root at once. If it is false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This inflater uses a DataBindingComponent to get BindingAdapters.
     */
    @Deprecated
    @NonNull
    public static LoadMoreFooterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (LoadMoreFooterViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.load_more_footer_view, root, attachToRoot, bindingComponent);
    }

    public static LoadMoreFooterViewBinding bind(@NonNull View view) {
        // The view must be the root of an inflated load_more_footer_view, since the lookup is
        // keyed on that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This views uses a DataBindingComponent to get BindingAdapters.
     */
    @Deprecated
    public static LoadMoreFooterViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LoadMoreFooterViewBinding)bind(bindingComponent, view, R.layout.load_more_footer_view);
    }
}
