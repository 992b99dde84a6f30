/*
 * Abstract binding type for favorites_fragment_layout, exposing its empty-state view, recycler and
 * refresh layout as final fields. The static inflateLayout overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and bindView wraps a view that is already inflated. Overloads
 * that take no component fill in DataBindingUtil's default component before delegating. The
 * concrete subclass looks the three views up and hands them to the constructor.
 */
package com.tallalix.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalix.userinfo.R;
import com.tallalix.userinfo.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FavoritesFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EmptyView emptyLayout;
    @NonNull
    public final RecyclerView favoritesRecycler;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The three views are assigned once here
     * and never change.
     */
    public FavoritesFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyLayout, RecyclerView favoritesRecycler, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.favoritesRecycler = favoritesRecycler;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FavoritesFragmentLayoutBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Delegates to the (inflater, component) overload, which inflates with no parent and
        // without attaching.
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FavoritesFragmentLayoutBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; root may be null, in which
        // case nothing is attached.
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FavoritesFragmentLayoutBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding registered for favorites_fragment_layout is a
        // subclass of this type; otherwise it throws ClassCastException.
        return (FavoritesFragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.favorites_fragment_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FavoritesFragmentLayoutBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FavoritesFragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.favorites_fragment_layout, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from favorites_fragment_layout, using the default component.
     */
    public static FavoritesFragmentLayoutBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FavoritesFragmentLayoutBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // bind looks up the binding for this layout id on the given view and casts the result to
        // this type.
        return (FavoritesFragmentLayoutBinding)bind(bindingComponent, view, R.layout.favorites_fragment_layout);
    }
}
