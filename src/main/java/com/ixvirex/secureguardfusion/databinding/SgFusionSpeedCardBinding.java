/*
 * Wraps the speed card layout, a LinearLayout root holding a deep-clean button text, a close
 * image, a description and a description hint. Callers go through an inflate overload, which
 * inflates the layout and forwards it to bind, or call bind on an existing view; bind resolves the
 * four children in order and builds the binding only if each is present.
 */
package com.ixvirex.secureguardfusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.secureguardfusion.R;

public final class SgFusionSpeedCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView btnDeepClean;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDescHint;

    public SgFusionSpeedCardBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnDeepClean, @NonNull ImageView ivClose, @NonNull TextView tvDesc,
            @NonNull TextView tvDescHint) {
        this.root = rootView;
        this.btnDeepClean = btnDeepClean;
        this.ivClose = ivClose;
        this.tvDesc = tvDesc;
        this.tvDescHint = tvDescHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SgFusionSpeedCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root is inflated without container layout
        // params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SgFusionSpeedCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach; with attachToParent true the view is added to
        // parent right after, which fails if parent is null.
        View root = inflater.inflate(R.layout.sg_fusion_speed_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SgFusionSpeedCardBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump past the constructor to the throw, with id
        // holding the child that was not found; a missing btn_deep_clean stops the search at once.
        missingId: {
            id = R.ViewIds.btn_deep_clean;
            TextView btnDeepClean = ViewBindings.findChildViewById(rootView, id);
            if (btnDeepClean == null) {
                break missingId;
            }

            id = R.ViewIds.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.ViewIds.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.ViewIds.tv_desc_hint;
            TextView tvDescHint = ViewBindings.findChildViewById(rootView, id);
            if (tvDescHint == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException at this cast.
            return new SgFusionSpeedCardBinding((LinearLayout) rootView, btnDeepClean, ivClose,
                    tvDesc, tvDescHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
