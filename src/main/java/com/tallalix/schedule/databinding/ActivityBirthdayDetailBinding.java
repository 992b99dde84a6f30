/*
 * Gives typed access to the five views of the activity_birthday_detail layout: the delete and edit
 * icons, a fragment container, a toolbar and the top ConstraintLayout. This layout has no bindable
 * variable. The static inflate and bind overloads all end in ViewDataBinding, which inflates or
 * wraps the layout by its id and returns the concrete subclass. That subclass then passes each
 * mapped view to the constructor here.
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

public abstract class ActivityBirthdayDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView delete;
    @NonNull
    public final ImageView edit;
    @NonNull
    public final FragmentContainerView fragmentContainerView;
    @NonNull
    public final CommonToolBar myToolbar;
    /**
     * The layout's top view, taken from slot 0 of the mapped bindings, which is also the binding's
     * root.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * No bindable variables exist, and the concrete subclass passes 0 for _localFieldCount.
     */
    public ActivityBirthdayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView delete, ImageView edit, FragmentContainerView fragmentContainerView, CommonToolBar myToolbar, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.edit = edit;
        this.fragmentContainerView = fragmentContainerView;
        this.myToolbar = myToolbar;
        this.root = root;
    }

    @NonNull
    public static ActivityBirthdayDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBirthdayDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // A null parent with attachToRoot false returns a root the caller must attach itself.
        return ViewDataBinding.<ActivityBirthdayDetailBinding>inflateInternal(inflater, R.layout.activity_birthday_detail, null, false, component);
    }

    @NonNull
    public static ActivityBirthdayDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBirthdayDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view.
        return ViewDataBinding.<ActivityBirthdayDetailBinding>inflateInternal(inflater, R.layout.activity_birthday_detail, root, attachToRoot, component);
    }

    public static ActivityBirthdayDetailBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBirthdayDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view was inflated from activity_birthday_detail.
        return (ActivityBirthdayDetailBinding)bind(component, view, R.layout.activity_birthday_detail);
    }
}
