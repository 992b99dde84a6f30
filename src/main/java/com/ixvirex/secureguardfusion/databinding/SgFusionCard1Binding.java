/*
 * Wraps the card1 layout, a LinearLayout root with a virus-scan button text view and a virus-scan
 * title. The inflate overloads inflate the layout and hand it to bind, which looks up both
 * children and only then builds the object.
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

public final class SgFusionCard1Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView virusScanBtn;

    @NonNull
    public final TextView virusScanTitle;

    public SgFusionCard1Binding(@NonNull LinearLayout rootView, @NonNull TextView virusScanBtn,
            @NonNull TextView virusScanTitle) {
        this.root = rootView;
        this.virusScanBtn = virusScanBtn;
        this.virusScanTitle = virusScanTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SgFusionCard1Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and is left for the
        // caller to attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SgFusionCard1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflating, so a true flag with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.sg_fusion_card1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SgFusionCard1Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The button is checked before the title; if both are missing, the message names the
            // button's id, since id still holds it at the break.
            id = R.ViewIds.virus_scan_btn;
            TextView virusScanBtn = ViewBindings.findChildViewById(rootView, id);
            if (virusScanBtn == null) {
                break missingId;
            }

            id = R.ViewIds.virus_scan_title;
            TextView virusScanTitle = ViewBindings.findChildViewById(rootView, id);
            if (virusScanTitle == null) {
                break missingId;
            }

            return new SgFusionCard1Binding((LinearLayout) rootView, virusScanBtn, virusScanTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
