/*
 * Binds the RelativeLayout-rooted R.layout.tomato_clock_widget layout to typed fields: an
 * ImageView, six TextViews including a count view, and a start Button. The field set matches the
 * widget2 binding plus tcw_count, which bind checks second, right after the image. inflate turns
 * the layout into a view tree and passes it to bind, which finds all eight children once and
 * stores them through the constructor; later code reads the fields and never searches again.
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

public final class TomatoClockWidgetBinding implements ViewBinding {

    /**
     * getRoot hands this back; bind casts its argument to RelativeLayout, so the root must be of
     * that class.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * Present in this binding but not the widget2 one; a tree lacking R.id.tcw_count makes bind
     * throw at the second lookup.
     */
    @NonNull
    public final TextView tcwCount;

    @NonNull
    public final TextView tcwName;

    @NonNull
    public final TextView tcwRest;

    @NonNull
    public final TextView tcwRestTime;

    @NonNull
    public final Button tcwStart;

    @NonNull
    public final TextView tcwTask;

    @NonNull
    public final TextView tcwTaskTime;

    public TomatoClockWidgetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
                                    @NonNull TextView tcwCount, @NonNull TextView tcwName,
                                    @NonNull TextView tcwRest, @NonNull TextView tcwRestTime,
                                    @NonNull Button tcwStart, @NonNull TextView tcwTask,
                                    @NonNull TextView tcwTaskTime) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.tcwCount = tcwCount;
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
    public static TomatoClockWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching, for callers that add the root themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TomatoClockWidgetBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the returned view is the layout root rather than the
        // parent; parent, when given, only supplies layout params, and must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.tomato_clock_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TomatoClockWidgetBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // Eight lookups in field order; on the first null the break skips the constructor and id
        // still holds that ID, e.g. missing tcw_name stops at the third lookup with id =
        // R.id.tcw_name.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tcw_count;
            TextView tcwCount = ViewBindings.findChildViewById(rootView, id);
            if (tcwCount == null) {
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
            // Assigned to a Button variable, so a view of another class under this ID throws
            // ClassCastException here rather than a missing-view error.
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

            return new TomatoClockWidgetBinding((RelativeLayout) rootView, imageView, tcwCount,
                    tcwName, tcwRest, tcwRestTime, tcwStart, tcwTask, tcwTaskTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
