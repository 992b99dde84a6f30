/*
 * Holds typed references to the views of the privacy_mine_header layout, so callers can reach them
 * without looking them up again. Both inflate overloads build the view tree from that layout and
 * pass it to bind. bind finds each required child by id and returns a filled-in binding, or throws
 * an exception naming the first id it could not find. The root view fills both the rootView and
 * headerLayout fields.
 */
package com.tallalix.lite.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.lite.privacy.R;

public final class PrivacyMineHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView headerTitle;

    public PrivacyMineHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull ConstraintLayout headerLayout, @NonNull TextView headerTitle) {
        this.rootView = rootView;
        this.back = back;
        this.headerLayout = headerLayout;
        this.headerTitle = headerTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivacyMineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyMineHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToParent false, so a given parent only supplies
        // layout params here; adding to the parent is a separate step. That step needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.privacy_mine_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivacyMineHeaderBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets either failed lookup break out to the single throw below, with id
        // still holding the id that was missing.
        missingId:
        {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            // The root is cast directly, so a root that is not a ConstraintLayout raises
            // ClassCastException rather than the missing-view exception.
            ConstraintLayout headerLayout = (ConstraintLayout) rootView;

            id = R.id.header_title;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            return new PrivacyMineHeaderBinding((ConstraintLayout) rootView, back, headerLayout, headerTitle);
        }
        // getResourceName turns the numeric id into its resource name, so the message reads as a
        // layout id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
