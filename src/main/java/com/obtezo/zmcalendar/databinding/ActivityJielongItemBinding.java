/*
 * Base binding for the jielong item screen. It exposes ten views: a comment list, a custom node
 * view, a header row of avatar, name, content and time, a tip label, a refresh container and the
 * toolbar. Static factories either inflate R.layout.activity_jielong_item or bind an already
 * inflated view. The overloads without a component forward DataBindingUtil's default component to
 * the ones that take it.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityJielongItemBinding extends ViewDataBinding {
    /**
     * The subclass supplies these ten views from its bindings array in exactly this parameter
     * order, so reordering parameters here requires reordering the casts there.
     */
    public ActivityJielongItemBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.recyclerview.widget.RecyclerView commentRecyc, com.obtezo.zmcalendar.feature.idiom.view.IdiomNodeView commentscrollview, android.widget.TextView contentView, android.widget.LinearLayout detailLinear, de.hdodenhof.circleimageview.CircleImageView headimg, com.torlevia.commonlib.view.CommonToolBar myToolbar, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView timeView, android.widget.TextView tipText, android.widget.TextView usernameView) {
        super(bindingComponent, root, localFieldCount);
        // Each constructor parameter is stored under a differently spelled field name, for example
        // commentRecyc becomes commentRecycler, and callers reach the views only through the field
        // names.
        this.commentRecycler = commentRecyc;
        this.commentScrollView = commentscrollview;
        this.contentView = contentView;
        this.detailLinear = detailLinear;
        this.headImg = headimg;
        this.myToolbar = myToolbar;
        this.refreshLayout = refreshLayout;
        this.timeView = timeView;
        this.tipText = tipText;
        this.usernameView = usernameView;
    }
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView commentRecycler;
    /**
     * Filled from slot 2 of the subclass's array.
     */
    @NonNull
    public final com.obtezo.zmcalendar.feature.idiom.view.IdiomNodeView commentScrollView;
    @NonNull
    public final android.widget.TextView contentView;
    @NonNull
    public final android.widget.LinearLayout detailLinear;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView headImg;
    @NonNull
    public final com.torlevia.commonlib.view.CommonToolBar myToolbar;
    /**
     * Wraps the comment list; it is filled from slot 9, and the list itself is slot 10.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView timeView;
    @NonNull
    public final android.widget.TextView tipText;
    @NonNull
    public final android.widget.TextView usernameView;

    @NonNull
    public static ActivityJielongItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the framework's default component, which may be null when none was set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityJielongItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityJielongItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding for that tree.
        return (ActivityJielongItemBinding)ViewDataBinding.inflateInternal(inflater, com.obtezo.zmcalendar.R.layout.activity_jielong_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityJielongItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attach yields a detached tree that the caller must add to a
        // container.
        return (ActivityJielongItemBinding)ViewDataBinding.inflateInternal(inflater, com.obtezo.zmcalendar.R.layout.activity_jielong_item, null, false, component);
    }
    public static ActivityJielongItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityJielongItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_jielong_item, because the layout id selects which
        // binding class is built.
        return (ActivityJielongItemBinding)ViewDataBinding.bind(component, view, com.obtezo.zmcalendar.R.layout.activity_jielong_item);
    }
}
