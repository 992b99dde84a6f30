/*
 * View binding for a layout with a LinearLayout root holding a button, a RecyclerView and a title
 * text. Inflation reads R.layout.tallalix_dislike_layout and ends in bindView. bindView looks up
 * the three children in a fixed order and either builds the binding or throws an exception naming
 * the first one that is missing.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class TallalixDislikeLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Button dislikeButton;
    @NonNull
    public final RecyclerView dislikeContent;
    @NonNull
    public final TextView dislikeTitle;

    public TallalixDislikeLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button tnDislikeBtn,
            @NonNull RecyclerView tnDislikeContent, @NonNull TextView tnDislikeTitle) {
        this.rootView = rootView;
        this.dislikeButton = tnDislikeBtn;
        this.dislikeContent = tnDislikeContent;
        this.dislikeTitle = tnDislikeTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TallalixDislikeLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithParent(inflater, null, false);
    }

    @NonNull
    public static TallalixDislikeLayoutBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for the root's layout params. Attaching is done by hand below
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.tallalix_dislike_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bindView(root);
    }

    @NonNull
    public static TallalixDislikeLayoutBinding bindView(@NonNull View rootView) {
        // id holds the first required view that was not found
        int id;
        // Each step stores its id before the lookup, so a break leaves id on the view that was not
        // found. For example, if the button exists but the list does not, id is
        // R.id.tn_dislike_content.
        missingId: {
            id = R.id.tn_dislike_btn;
            Button tnDislikeBtn = ViewBindings.findChildViewById(rootView, id);
            if (tnDislikeBtn == null) {
                break missingId;
            }

            id = R.id.tn_dislike_content;
            RecyclerView tnDislikeContent = ViewBindings.findChildViewById(rootView, id);
            if (tnDislikeContent == null) {
                break missingId;
            }

            id = R.id.tn_dislike_title;
            TextView tnDislikeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tnDislikeTitle == null) {
                break missingId;
            }

            // This is reached only when all three lookups succeed, and a root that is not a
            // LinearLayout fails this cast.
            return new TallalixDislikeLayoutBinding((LinearLayout) rootView, tnDislikeBtn,
                    tnDislikeContent, tnDislikeTitle);
        }
        // Turns the numeric id into its resource name so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
