/*
 * Wraps the clear top card layout, a LinearLayout root with a deep-clean button text, a close
 * image, a description and a description hint. The inflate overloads inflate the layout and hand
 * it to bind; bind looks up the four children in order and returns a binding only when all are
 * found, otherwise it throws naming the first one missing.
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

public final class SgFusionClearTopCardBinding implements ViewBinding {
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

    public SgFusionClearTopCardBinding(@NonNull LinearLayout rootView,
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
    public static SgFusionClearTopCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SgFusionClearTopCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params to the inflater; attaching is done below by
        // addView, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.sg_fusion_clear_top_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SgFusionClearTopCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.ViewIds.btn_deep_clean;
            TextView btnDeepClean = ViewBindings.findChildViewById(rootView, id);
            if (btnDeepClean == null) {
                break missingId;
            }

            // id is set before every lookup so that, for example, a missing iv_close stops the
            // block with id still naming it and the tv_desc lookups never run.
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

            return new SgFusionClearTopCardBinding((LinearLayout) rootView, btnDeepClean, ivClose,
                    tvDesc, tvDescHint);
        }
        // getResourceName turns the failing id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
