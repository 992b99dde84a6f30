/*
 * Gives typed access to the views of the activity_edit_anniversary layout: a fragment container, a
 * toolbar and a save label. This layout has no bindable variable. Every inflate and bind overload
 * ends in ViewDataBinding, which inflates or wraps the layout by its id and returns the concrete
 * subclass. That subclass passes the mapped views to the constructor here.
 */
package com.tallalix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.tallalix.schedule.R;
import com.torlevia.commonlib.view.CommonToolBar;

public abstract class ActivityEditAnniversaryBinding extends ViewDataBinding {
    /**
     * Comes from the view with id fragment_container_view, slot 3 of the mapped array.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final CommonToolBar myToolbar;
    @NonNull
    public final TextView save;

    /**
     * The parameter named fragmentContainerView is stored in the field fragmentContainer. The
     * concrete subclass passes 0 for _localFieldCount.
     */
    public ActivityEditAnniversaryBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainerView, CommonToolBar myToolbar, TextView save) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainerView;
        this.myToolbar = myToolbar;
        this.save = save;
    }

    @NonNull
    public static ActivityEditAnniversaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditAnniversaryBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // A null parent with attachToRoot false returns a root the caller must attach itself.
        return ViewDataBinding.<ActivityEditAnniversaryBinding>inflateInternal(inflater, R.layout.activity_edit_anniversary, null, false, component);
    }

    @NonNull
    public static ActivityEditAnniversaryBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditAnniversaryBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view.
        return ViewDataBinding.<ActivityEditAnniversaryBinding>inflateInternal(inflater, R.layout.activity_edit_anniversary, root, attachToRoot, component);
    }

    public static ActivityEditAnniversaryBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditAnniversaryBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        // The cast assumes the view was inflated from activity_edit_anniversary.
        return (ActivityEditAnniversaryBinding)bind(component, view, R.layout.activity_edit_anniversary);
    }
}
