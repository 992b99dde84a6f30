/*
 * Gives typed access to the views of the activity_birthday_new layout: two fragment containers for
 * the list and card, a filter icon, a toolbar and a type label. This layout has no bindable
 * variable. Each inflate and bind overload ends in ViewDataBinding, which inflates or wraps the
 * layout by its id and returns the concrete subclass. That subclass passes the mapped views to the
 * constructor here in a fixed order.
 */
package com.tallalix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.tallalix.schedule.R;
import com.torlevia.commonlib.view.CommonToolBar;

public abstract class ActivityBirthdayNewBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView cardFragment;
    @NonNull
    public final ImageView filterMain;
    @NonNull
    public final FragmentContainerView listFragment;
    @NonNull
    public final CommonToolBar myToolbar;
    @NonNull
    public final TextView type;

    /**
     * The arguments arrive already cast, and the concrete subclass passes 0 for _localFieldCount.
     */
    public ActivityBirthdayNewBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView cardFragment, ImageView filterMain, FragmentContainerView listFragment, CommonToolBar myToolbar, TextView type) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardFragment = cardFragment;
        this.filterMain = filterMain;
        this.listFragment = listFragment;
        this.myToolbar = myToolbar;
        this.type = type;
    }

    @NonNull
    public static ActivityBirthdayNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBirthdayNewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // A null parent with attachToRoot false leaves the returned root unattached, so the caller
        // adds it, for example with setContentView.
        return ViewDataBinding.<ActivityBirthdayNewBinding>inflateInternal(inflater, R.layout.activity_birthday_new, null, false, component);
    }

    @NonNull
    public static ActivityBirthdayNewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBirthdayNewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root. With false, root only supplies layout
        // parameters.
        return ViewDataBinding.<ActivityBirthdayNewBinding>inflateInternal(inflater, R.layout.activity_birthday_new, root, attachToRoot, component);
    }

    public static ActivityBirthdayNewBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBirthdayNewBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind selects the binding by layout id, and the cast assumes
        // activity_birthday_new.
        return (ActivityBirthdayNewBinding)bind(component, view, R.layout.activity_birthday_new);
    }
}
