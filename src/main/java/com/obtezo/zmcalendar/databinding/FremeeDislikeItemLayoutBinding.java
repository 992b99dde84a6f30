/*
 * View binding for a layout whose root is a TextView, so rootView and dislikeItem hold the same
 * view. Both inflate methods read R.layout.fremee_dislike_item_layout and end in bindView, which
 * refuses null and casts.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtezo.zmcalendar.R;

public final class FremeeDislikeItemLayoutBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;
    @NonNull
    public final TextView dislikeItem;

    public FremeeDislikeItemLayoutBinding(@NonNull TextView rootView,
            @NonNull TextView tnDislikeItem) {
        this.rootView = rootView;
        this.dislikeItem = tnDislikeItem;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FremeeDislikeItemLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithParent(inflater, null, false);
    }

    @NonNull
    public static FremeeDislikeItemLayoutBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets its layout params. Attaching happens below
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fremee_dislike_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bindView(root);
    }

    @NonNull
    public static FremeeDislikeItemLayoutBinding bindView(@NonNull View rootView) {
        // Null is refused up front, with the argument's name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // the root view is itself the item text
        TextView tnDislikeItem = (TextView) rootView;

        // A root that is not a TextView fails this cast with a ClassCastException.
        return new FremeeDislikeItemLayoutBinding((TextView) rootView, tnDislikeItem);
    }
}
