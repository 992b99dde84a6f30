/*
 * Abstract binding type for idea_fragment_layout, exposing the empty-state view, the recycler and
 * the refresh layout as final fields. The static inflateLayout overloads inflate the layout
 * through ViewDataBinding.inflateInternal, and bindView wraps an already-inflated view. Overloads
 * without a component substitute DataBindingUtil's default component and then delegate to the
 * component-taking forms.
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

public abstract class IdeaFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EmptyView emptyLayout;
    @NonNull
    public final RecyclerView ideaRecycler;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The three views are fixed once here.
     */
    public IdeaFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyLayout, RecyclerView ideaRecycler, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.ideaRecycler = ideaRecycler;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static IdeaFragmentLayoutBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent and without
        // attaching.
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IdeaFragmentLayoutBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the result is added to root; a null root leaves it unattached.
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IdeaFragmentLayoutBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding registered for idea_fragment_layout is a subclass of
        // this type; otherwise it throws ClassCastException.
        return (IdeaFragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.idea_fragment_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static IdeaFragmentLayoutBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same inflation with a null parent and attachToRoot false.
        return (IdeaFragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.idea_fragment_layout, null, false, bindingComponent);
    }

    public static IdeaFragmentLayoutBinding bindView(@NonNull View view) {
        // For a view already inflated from idea_fragment_layout, using the default component.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IdeaFragmentLayoutBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // bind looks up the binding for idea_fragment_layout on the view and casts the result to
        // this type.
        return (IdeaFragmentLayoutBinding)bind(bindingComponent, view, R.layout.idea_fragment_layout);
    }
}
