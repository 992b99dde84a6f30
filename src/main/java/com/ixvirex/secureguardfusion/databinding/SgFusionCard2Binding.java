/*
 * Wraps the card2 layout, a LinearLayout root with a single clean text view; inflate inflates the
 * layout and passes it to bind, which looks up that view before building the object.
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

public final class SgFusionCard2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView clean;

    public SgFusionCard2Binding(@NonNull LinearLayout rootView, @NonNull TextView clean) {
        this.root = rootView;
        this.clean = clean;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SgFusionCard2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SgFusionCard2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params here; the root is added to
        // the parent below only when attachToParent is true.
        View root = inflater.inflate(R.layout.sg_fusion_card2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SgFusionCard2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.ViewIds.clean;
            TextView clean = ViewBindings.findChildViewById(rootView, id);
            if (clean == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view of another type throws
            // ClassCastException rather than the missing-view error.
            return new SgFusionCard2Binding((LinearLayout) rootView, clean);
        }
        // Reached only when clean was not found; the message carries clean's resource name, looked
        // up from the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
