/*
 * Binds R.layout.view_tomato_clock_main, whose root is a ConstraintLayout, to ten typed fields: a
 * CardView, an ImageView, six TextViews and a nested ConstraintLayout under R.id.tc_settings.
 * inflate builds the tree and hands it to bind; bind resolves all nine children in field order and
 * only then calls the constructor, so a binding either has every field set or is never created.
 * The fields are final, so a binding keeps pointing at the views it found even if they are later
 * removed from the tree.
 */
package com.tallalix.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.alarm.R;

public final class ViewTomatoClockMainBinding implements ViewBinding {

    /**
     * The same ConstraintLayout that getRoot returns; bind casts its argument to this type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final TextView tcMainIndex;

    @NonNull
    public final TextView tcMainRest;

    @NonNull
    public final TextView tcMainRestValue;

    /**
     * A TextView, not a Button, so bind accepts any TextView subclass under R.id.tc_main_start.
     */
    @NonNull
    public final TextView tcMainStart;

    @NonNull
    public final TextView tcMainTask;

    @NonNull
    public final TextView tcMainTaskValue;

    /**
     * Found by ID under the root, so it is a nested layout and never rootView itself, even though
     * both are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout tcSettings;

    public ViewTomatoClockMainBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
                                      @NonNull ImageView imageView3, @NonNull TextView tcMainIndex, @NonNull TextView tcMainRest,
                                      @NonNull TextView tcMainRestValue, @NonNull TextView tcMainStart, @NonNull TextView tcMainTask,
                                      @NonNull TextView tcMainTaskValue, @NonNull ConstraintLayout tcSettings) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageView3 = imageView3;
        this.tcMainIndex = tcMainIndex;
        this.tcMainRest = tcMainRest;
        this.tcMainRestValue = tcMainRestValue;
        this.tcMainStart = tcMainStart;
        this.tcMainTask = tcMainTask;
        this.tcMainTaskValue = tcMainTaskValue;
        this.tcSettings = tcSettings;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTomatoClockMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attaching off; the root then has no
        // parent to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTomatoClockMainBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here keeps the return value as the layout root; parent, if given, is used only
        // for its layout params, and must be non-null when attachToParent is true since addView is
        // called on it.
        View root = inflater.inflate(R.layout.view_tomato_clock_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTomatoClockMainBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // Nine lookups in field order; a null from any one breaks to the throw with id left at
        // that ID, e.g. a tree without tc_main_task stops at the seventh lookup, and
        // tc_main_task_value and tc_settings are not searched.
        missingId: {
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.tc_main_index;
            TextView tcMainIndex = ViewBindings.findChildViewById(rootView, id);
            if (tcMainIndex == null) {
                break missingId;
            }

            id = R.id.tc_main_rest;
            TextView tcMainRest = ViewBindings.findChildViewById(rootView, id);
            if (tcMainRest == null) {
                break missingId;
            }

            id = R.id.tc_main_rest_value;
            TextView tcMainRestValue = ViewBindings.findChildViewById(rootView, id);
            if (tcMainRestValue == null) {
                break missingId;
            }

            id = R.id.tc_main_start;
            TextView tcMainStart = ViewBindings.findChildViewById(rootView, id);
            if (tcMainStart == null) {
                break missingId;
            }

            id = R.id.tc_main_task;
            TextView tcMainTask = ViewBindings.findChildViewById(rootView, id);
            if (tcMainTask == null) {
                break missingId;
            }

            id = R.id.tc_main_task_value;
            TextView tcMainTaskValue = ViewBindings.findChildViewById(rootView, id);
            if (tcMainTaskValue == null) {
                break missingId;
            }

            id = R.id.tc_settings;
            // Assigned to ConstraintLayout, so a view of another type under R.id.tc_settings fails
            // with ClassCastException instead of reaching the null check.
            ConstraintLayout tcSettings = ViewBindings.findChildViewById(rootView, id);
            if (tcSettings == null) {
                break missingId;
            }

            return new ViewTomatoClockMainBinding((ConstraintLayout) rootView, cardView, imageView3,
                    tcMainIndex, tcMainRest, tcMainRestValue, tcMainStart, tcMainTask,
                    tcMainTaskValue, tcSettings);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
