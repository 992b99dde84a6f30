/*
 * Binds the RelativeLayout-rooted R.layout.tomato_clock_widget2 layout to typed fields: one
 * ImageView, five TextViews and a start Button. inflate builds the view tree and hands it to bind,
 * which looks up all seven children by ID before the constructor stores them; bind can also be
 * called on a tree inflated elsewhere. The fields are final references found once, so views
 * swapped into the tree later are not reflected in them.
 */
package com.tallalix.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.alarm.R;

public final class TomatoClockWidget2Binding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the incoming view to RelativeLayout, so any other root class
     * throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView tcwName;

    @NonNull
    public final TextView tcwRest;

    @NonNull
    public final TextView tcwRestTime;

    /**
     * Typed as Button, unlike the text fields, so a view of another class under R.id.tcw_start
     * makes its assignment in bind fail with ClassCastException.
     */
    @NonNull
    public final Button tcwStart;

    @NonNull
    public final TextView tcwTask;

    @NonNull
    public final TextView tcwTaskTime;

    public TomatoClockWidget2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
                                     @NonNull TextView tcwName, @NonNull TextView tcwRest,
                                     @NonNull TextView tcwRestTime, @NonNull Button tcwStart,
                                     @NonNull TextView tcwTask, @NonNull TextView tcwTaskTime) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.tcwName = tcwName;
        this.tcwRest = tcwRest;
        this.tcwRestTime = tcwRestTime;
        this.tcwStart = tcwStart;
        this.tcwTask = tcwTask;
        this.tcwTaskTime = tcwTaskTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TomatoClockWidget2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TomatoClockWidget2Binding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is the layout root, while a non-null parent still
        // provides layout params; with attachToParent true the parent must be non-null because
        // addView is called on it directly.
        View root = inflater.inflate(R.layout.tomato_clock_widget2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TomatoClockWidget2Binding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // Seven lookups run in field order; the first null jumps past the return to the throw,
        // e.g. a tree lacking tcw_rest_time stops there with id = R.id.tcw_rest_time, and
        // tcw_start, tcw_task and tcw_task_time are never searched.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tcw_name;
            TextView tcwName = ViewBindings.findChildViewById(rootView, id);
            if (tcwName == null) {
                break missingId;
            }

            id = R.id.tcw_rest;
            TextView tcwRest = ViewBindings.findChildViewById(rootView, id);
            if (tcwRest == null) {
                break missingId;
            }

            id = R.id.tcw_rest_time;
            TextView tcwRestTime = ViewBindings.findChildViewById(rootView, id);
            if (tcwRestTime == null) {
                break missingId;
            }

            id = R.id.tcw_start;
            Button tcwStart = ViewBindings.findChildViewById(rootView, id);
            if (tcwStart == null) {
                break missingId;
            }

            id = R.id.tcw_task;
            TextView tcwTask = ViewBindings.findChildViewById(rootView, id);
            if (tcwTask == null) {
                break missingId;
            }

            id = R.id.tcw_task_time;
            TextView tcwTaskTime = ViewBindings.findChildViewById(rootView, id);
            if (tcwTaskTime == null) {
                break missingId;
            }

            return new TomatoClockWidget2Binding((RelativeLayout) rootView, imageView, tcwName,
                    tcwRest, tcwRestTime, tcwStart, tcwTask, tcwTaskTime);
        }
        // getResourceName yields the package:type/entry form, so the message names the missing
        // view as an ID resource rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
