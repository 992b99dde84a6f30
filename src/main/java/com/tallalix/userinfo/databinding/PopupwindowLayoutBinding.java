/*
 * Base binding type for popupwindow_layout. It exposes three TextViews named camera, dissim and
 * photo and declares no binding variables. Every factory resolves to R.layout.popupwindow_layout
 * and casts the result to this type. The two inflate pairs and the bind pair each have a short
 * form that supplies DataBindingUtil.getDefaultComponent() and a deprecated form that takes an
 * explicit component.
 */
package com.tallalix.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.userinfo.R;

public abstract class PopupwindowLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView camera;

    @NonNull
    public final TextView dissim;

    @NonNull
    public final TextView photo;

    /**
     * The three views arrive already located by the subclass; this class only stores them.
     */
    public PopupwindowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView camera, TextView dissim, TextView photo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.camera = camera;
        this.dissim = dissim;
        this.photo = photo;
    }

    @NonNull
    public static PopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, so the caller must place getRoot() itself, and
        // the root's layout_ attributes are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This inflater uses a DataBindingComponent to get BindingAdapters.
     */
    @Deprecated
    @NonNull
    public static PopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (PopupwindowLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popupwindow_layout, null, false, bindingComponent);
    }

    @NonNull
    public static PopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is false, root only supplies layout params. If it is true, the layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This inflater uses a DataBindingComponent to get BindingAdapters.
     */
    @Deprecated
    @NonNull
    public static PopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (PopupwindowLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popupwindow_layout, root, attachToRoot, bindingComponent);
    }

    public static PopupwindowLayoutBinding bind(@NonNull View view) {
        // Binds a view already inflated from popupwindow_layout; the lookup is keyed on that
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This views uses a DataBindingComponent to get BindingAdapters.
     */
    @Deprecated
    public static PopupwindowLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds because the library maps R.layout.popupwindow_layout to a subclass of
        // this type.
        return (PopupwindowLayoutBinding)bind(bindingComponent, view, R.layout.popupwindow_layout);
    }
}
