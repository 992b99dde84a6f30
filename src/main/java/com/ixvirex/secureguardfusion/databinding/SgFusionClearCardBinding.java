/*
 * Wraps the clear card layout: a LinearLayout root with a deep-clean button text, a description
 * and a description hint. Each inflate overload ends in bind, which looks up the three children in
 * order and builds the object only when all exist, so every field is non-null once constructed.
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

/**
 * 清理卡片
 */
public final class SgFusionClearCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView btnDeepClean;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDescHint;

    public SgFusionClearCardBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDeepClean,
            @NonNull TextView tvDesc, @NonNull TextView tvDescHint) {
        this.root = rootView;
        this.btnDeepClean = btnDeepClean;
        this.tvDesc = tvDesc;
        this.tvDescHint = tvDescHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SgFusionClearCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root without container layout params and
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SgFusionClearCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed so the inflater never attaches; the addView below does it when
        // asked, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.sg_fusion_clear_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SgFusionClearCardBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so the break leaves it naming the first absent view;
        // if tvDesc is missing, tvDescHint is never searched.
        missingId: {
            id = R.ViewIds.btn_deep_clean;
            TextView btnDeepClean = ViewBindings.findChildViewById(rootView, id);
            if (btnDeepClean == null) {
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

            // The root view is cast to LinearLayout; a root of another type throws
            // ClassCastException here.
            return new SgFusionClearCardBinding((LinearLayout) rootView, btnDeepClean, tvDesc,
                    tvDescHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
