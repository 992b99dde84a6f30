/*
 * Keeps typed references to the two ImageViews of the zy_new_year_dialog layout, whose top-level
 * view is a RelativeLayout. inflate creates the layout and calls bind. bind looks up new_year and
 * then new_year_close, returns an instance once both are present and otherwise throws with the
 * missing id's resource name.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class ZyNewYearDialogBinding implements ViewBinding {
    /**
     * The dialog's top-level RelativeLayout, returned by getRoot.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView newYear;

    @NonNull
    public final ImageView newYearClose;

    public ZyNewYearDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView newYear,
            @NonNull ImageView newYearClose) {
        this.rootView = rootView;
        this.newYear = newYear;
        this.newYearClose = newYearClose;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZyNewYearDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZyNewYearDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflate, so the returned view is the layout root and not the
        // parent.
        View root = inflater.inflate(R.layout.zy_new_year_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZyNewYearDialogBinding bind(@NonNull View rootView) {
        int id;
        // The first missing lookup breaks out here. With two lookups, new_year is reported if both
        // are absent.
        missingId: {
            id = R.id.new_year;
            ImageView newYear = ViewBindings.findChildViewById(rootView, id);
            if (newYear == null) {
                break missingId;
            }

            id = R.id.new_year_close;
            ImageView newYearClose = ViewBindings.findChildViewById(rootView, id);
            if (newYearClose == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a root that is not a
            // RelativeLayout causes a ClassCastException here, not the missing-id error.
            return new ZyNewYearDialogBinding((RelativeLayout) rootView, newYear, newYearClose);
        }
        // id still holds the lookup that failed, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
