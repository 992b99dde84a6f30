/*
 * Declares the view handles and inflate/bind entry points for the activity_anniversary_detail
 * layout. It has no bindable variables, so a binding only holds references to the toolbar, the
 * edit and delete icons, the fragment container and the root. Overloads without a component pass
 * DataBindingUtil's default component to the overloads that call ViewDataBinding.inflateInternal
 * with the layout id. bind works the same way through ViewDataBinding.bind.
 */
package com.tallalix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.tallalix.schedule.R;
import com.torlevia.commonlib.view.CommonToolBar;

public abstract class ActivityAnniversaryDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView delete;
    @NonNull
    public final ImageView edit;
    @NonNull
    public final FragmentContainerView fragmentContainerView;
    @NonNull
    public final CommonToolBar myToolbar;
    @NonNull
    public final ConstraintLayout root;

    /**
     * The subclass passes 0 for _localFieldCount. The root field here is the top ConstraintLayout
     * of the layout, taken from slot 0 of the subclass's bindings array.
     */
    public ActivityAnniversaryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView delete, ImageView edit, FragmentContainerView fragmentContainerView, CommonToolBar myToolbar, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.edit = edit;
        this.fragmentContainerView = fragmentContainerView;
        this.myToolbar = myToolbar;
        this.root = root;
    }

    @NonNull
    public static ActivityAnniversaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAnniversaryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAnniversaryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to the inflater, so attachToRoot matters only with a
        // non-null root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_anniversary_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityAnniversaryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, as the one-argument inflate does.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_anniversary_detail, null, false, component);
    }

    public static ActivityAnniversaryDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAnniversaryDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the result is cast. The cast assumes the
        // view was inflated from activity_anniversary_detail.
        return (ActivityAnniversaryDetailBinding) bind(component, view, R.layout.activity_anniversary_detail);
    }
}
