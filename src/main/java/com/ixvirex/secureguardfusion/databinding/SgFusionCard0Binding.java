/*
 * Wraps the card0 layout, a LinearLayout root holding three text views: clean, optimize and virus
 * scan. Both inflate overloads inflate the layout and pass the result to bind, which finds every
 * child and builds the object, so the fields are set only once all three views exist.
 */
package com.ixvirex.secureguardfusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.secureguardfusion.R;

public final class SgFusionCard0Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView clean;

    @NonNull
    public final TextView optimize;

    @NonNull
    public final TextView virusScan;

    public SgFusionCard0Binding(@NonNull LinearLayout rootView, @NonNull TextView clean,
            @NonNull TextView optimize, @NonNull TextView virusScan) {
        this.root = rootView;
        this.clean = clean;
        this.optimize = optimize;
        this.virusScan = virusScan;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SgFusionCard0Binding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is inflated with no container layout params and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SgFusionCard0Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; a non-null parent only supplies layout params, and the view
        // is added below, so passing true needs a non-null parent.
        View root = inflater.inflate(R.layout.sg_fusion_card0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SgFusionCard0Binding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id at the first missing child; a
        // layout lacking optimize fails with optimize's resource name in the message.
        missingId: {
            id = R.ViewIds.clean;
            TextView clean = ViewBindings.findChildViewById(rootView, id);
            if (clean == null) {
                break missingId;
            }

            id = R.ViewIds.optimize;
            TextView optimize = ViewBindings.findChildViewById(rootView, id);
            if (optimize == null) {
                break missingId;
            }

            id = R.ViewIds.virus_scan;
            TextView virusScan = ViewBindings.findChildViewById(rootView, id);
            if (virusScan == null) {
                break missingId;
            }

            return new SgFusionCard0Binding((LinearLayout) rootView, clean, optimize, virusScan);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
