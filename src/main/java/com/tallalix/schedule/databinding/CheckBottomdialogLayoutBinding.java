/*
 * Declares the binding for check_bottomdialog_layout: a top ConstraintLayout, a title TextView, a
 * RecyclerView and an included BottomCommonBinding from the commonlib module. The included layout
 * is held as a nested binding rather than a plain view. The subclass builds it and passes it in
 * along with the views. The static inflate and bind overloads resolve to ViewDataBinding with this
 * layout's id, with the short forms supplying DataBindingUtil's default component.
 */
package com.tallalix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalix.schedule.R;
import com.torlevia.commonlib.databinding.BottomCommonBinding;

public abstract class CheckBottomdialogLayoutBinding extends ViewDataBinding {
    /**
     * A nested binding; the subclass checks, invalidates and runs its pending work together with
     * its own.
     */
    @NonNull
    public final BottomCommonBinding bottomCommon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout top;

    /**
     * The recyclerview parameter is stored in the field recyclerView, and all four arguments are
     * stored as given.
     */
    public CheckBottomdialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BottomCommonBinding bottomCommon, RecyclerView recyclerview, TextView title, ConstraintLayout top) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomCommon = bottomCommon;
        this.recyclerView = recyclerview;
        this.title = title;
        this.top = top;
    }

    @NonNull
    public static CheckBottomdialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckBottomdialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and not attached, so the caller must add the returned root to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.check_bottomdialog_layout, null, false, component);
    }

    @NonNull
    public static CheckBottomdialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckBottomdialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the layout is added to root. A non-null root also supplies its
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.check_bottomdialog_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CheckBottomdialogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckBottomdialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view inflated from this layout instead of inflating a new one.
        return (CheckBottomdialogLayoutBinding)ViewDataBinding.bind(component, view, R.layout.check_bottomdialog_layout);
    }
}
