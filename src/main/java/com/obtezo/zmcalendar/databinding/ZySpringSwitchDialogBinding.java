/*
 * Keeps typed references to the views of the zy_spring_switch_dialog layout, whose top-level view
 * is a ConstraintLayout holding agree and cancel TextViews, an image and title and content texts.
 * inflate creates the layout and calls bind. bind looks up six ids in order and returns an
 * instance only if all are present; otherwise it throws with the first missing id's resource name.
 */
package com.obtezo.zmcalendar.databinding;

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

import com.obtezo.zmcalendar.R;

public final class ZySpringSwitchDialogBinding implements ViewBinding {
    /**
     * The dialog's top-level ConstraintLayout, returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView agree;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final ImageView imageView11;

    @NonNull
    public final TextView springContent;

    @NonNull
    public final TextView springTitle;

    @NonNull
    public final TextView textView18;

    /**
     * Only assigns the six child references and the root and does no validation; bind is the path
     * that checks each view exists.
     */
    public ZySpringSwitchDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agree,
            @NonNull TextView cancel, @NonNull ImageView imageView11,
            @NonNull TextView springContent, @NonNull TextView springTitle,
            @NonNull TextView textView18) {
        this.rootView = rootView;
        this.agree = agree;
        this.cancel = cancel;
        this.imageView11 = imageView11;
        this.springContent = springContent;
        this.springTitle = springTitle;
        this.textView18 = textView18;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZySpringSwitchDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZySpringSwitchDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot so that inflate returns the layout root, and attaches
        // below only when asked.
        View root = inflater.inflate(R.layout.zy_spring_switch_dialog, parent, false);
        // attachToParent true with a null parent would fail at addView, so those two arguments
        // must agree.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZySpringSwitchDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that comes back null breaks from this labelled block to the error path,
        // skipping the constructor call.
        missingId: {
            // Lookups run agree, cancel, imageView11, spring_content, spring_title, textView18.
            // For example, if both cancel and spring_title are absent, only cancel is reported.
            id = R.id.agree;
            TextView agree = ViewBindings.findChildViewById(rootView, id);
            if (agree == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.imageView11;
            ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
            if (imageView11 == null) {
                break missingId;
            }

            id = R.id.spring_content;
            TextView springContent = ViewBindings.findChildViewById(rootView, id);
            if (springContent == null) {
                break missingId;
            }

            id = R.id.spring_title;
            TextView springTitle = ViewBindings.findChildViewById(rootView, id);
            if (springTitle == null) {
                break missingId;
            }

            id = R.id.textView18;
            TextView textView18 = ViewBindings.findChildViewById(rootView, id);
            if (textView18 == null) {
                break missingId;
            }

            // The root is cast only after all six views are found, so a wrong root type shows up
            // as a ClassCastException rather than a missing-id error.
            return new ZySpringSwitchDialogBinding((ConstraintLayout) rootView, agree, cancel,
                    imageView11, springContent, springTitle, textView18);
        }
        // id holds the last lookup attempted, which is the one that failed, and its resource name
        // goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
