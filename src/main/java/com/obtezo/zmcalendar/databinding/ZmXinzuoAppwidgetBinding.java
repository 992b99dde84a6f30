/*
 * Keeps typed references to the views of the zm_xinzuo_appwidget layout: text fields, a set of
 * star ImageViews and a main star image. Both inflate methods create the layout and pass its root
 * to bind. bind resolves all twenty child views one at a time by id and stops at the first one
 * that is absent. After the loop it either builds an instance from the found views or throws with
 * that id's resource name. When created through bind, rootView and root refer to the same
 * top-level LinearLayout, and every field is final and set only in the constructor.
 */
package com.obtezo.zmcalendar.databinding;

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

import com.obtezo.zmcalendar.R;

public final class ZmXinzuoAppwidgetBinding implements ViewBinding {
    /**
     * Top-level view of the layout; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView day;

    @NonNull
    public final TextView gMonth;

    @NonNull
    public final TextView generalTxt;

    @NonNull
    public final TextView luckyColor;

    @NonNull
    public final TextView luckyNum;

    @NonNull
    public final TextView lunar;

    /**
     * bind fills this with the root view itself, so it is the same object as rootView rather than
     * a separate child.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView star;

    /**
     * star1 through star5 and star11 through star15 are ten separate required ImageViews; bind
     * needs every one of them to be present.
     */
    @NonNull
    public final ImageView star1;

    @NonNull
    public final ImageView star11;

    @NonNull
    public final ImageView star12;

    @NonNull
    public final ImageView star13;

    @NonNull
    public final ImageView star14;

    @NonNull
    public final ImageView star15;

    @NonNull
    public final ImageView star2;

    @NonNull
    public final ImageView star3;

    @NonNull
    public final ImageView star4;

    @NonNull
    public final ImageView star5;

    @NonNull
    public final ImageView starImage;

    @NonNull
    public final TextView week;

    /**
     * Stores the twenty-one references in argument order without checking them. Only bind
     * guarantees they came from one inflated layout.
     */
    public ZmXinzuoAppwidgetBinding(@NonNull LinearLayout rootView, @NonNull TextView day,
            @NonNull TextView gMonth, @NonNull TextView generalTxt, @NonNull TextView luckyColor,
            @NonNull TextView luckyNum, @NonNull TextView lunar, @NonNull LinearLayout root,
            @NonNull TextView star, @NonNull ImageView star1, @NonNull ImageView star11,
            @NonNull ImageView star12, @NonNull ImageView star13, @NonNull ImageView star14,
            @NonNull ImageView star15, @NonNull ImageView star2, @NonNull ImageView star3,
            @NonNull ImageView star4, @NonNull ImageView star5, @NonNull ImageView starImage,
            @NonNull TextView week) {
        this.rootView = rootView;
        this.day = day;
        this.gMonth = gMonth;
        this.generalTxt = generalTxt;
        this.luckyColor = luckyColor;
        this.luckyNum = luckyNum;
        this.lunar = lunar;
        this.root = root;
        this.star = star;
        this.star1 = star1;
        this.star11 = star11;
        this.star12 = star12;
        this.star13 = star13;
        this.star14 = star14;
        this.star15 = star15;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.starImage = starImage;
        this.week = week;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmXinzuoAppwidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root stands alone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmXinzuoAppwidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is called with attachToRoot false so that it returns the layout root, which bind
        // expects. The parent still provides layout params when it is non-null.
        View root = inflater.inflate(R.layout.zm_xinzuo_appwidget, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZmXinzuoAppwidgetBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so the error path below knows which view was missing.
        int id;
        // A break from anywhere in this labelled block skips the return and goes straight to the
        // exception; only a full pass reaches the constructor call.
        missingId: {
            id = R.id.day;
            TextView day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }

            id = R.id.gMonth;
            TextView gMonth = ViewBindings.findChildViewById(rootView, id);
            if (gMonth == null) {
                break missingId;
            }

            id = R.id.general_txt;
            TextView generalTxt = ViewBindings.findChildViewById(rootView, id);
            if (generalTxt == null) {
                break missingId;
            }

            id = R.id.lucky_color;
            TextView luckyColor = ViewBindings.findChildViewById(rootView, id);
            if (luckyColor == null) {
                break missingId;
            }

            id = R.id.lucky_num;
            TextView luckyNum = ViewBindings.findChildViewById(rootView, id);
            if (luckyNum == null) {
                break missingId;
            }

            id = R.id.lunar;
            TextView lunar = ViewBindings.findChildViewById(rootView, id);
            if (lunar == null) {
                break missingId;
            }

            // The root cast happens only after day, gMonth, general_txt, lucky_color, lucky_num
            // and lunar are found, so one of those going missing is reported before a wrong root
            // type would throw ClassCastException.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.star;
            TextView star = ViewBindings.findChildViewById(rootView, id);
            if (star == null) {
                break missingId;
            }

            // The star lookups run in the order star1, star11 to star15, then star2 to star5. If
            // several are missing, the first absent one in that order is the one named in the
            // error.
            id = R.id.star1;
            ImageView star1 = ViewBindings.findChildViewById(rootView, id);
            if (star1 == null) {
                break missingId;
            }

            id = R.id.star11;
            ImageView star11 = ViewBindings.findChildViewById(rootView, id);
            if (star11 == null) {
                break missingId;
            }

            id = R.id.star12;
            ImageView star12 = ViewBindings.findChildViewById(rootView, id);
            if (star12 == null) {
                break missingId;
            }

            id = R.id.star13;
            ImageView star13 = ViewBindings.findChildViewById(rootView, id);
            if (star13 == null) {
                break missingId;
            }

            id = R.id.star14;
            ImageView star14 = ViewBindings.findChildViewById(rootView, id);
            if (star14 == null) {
                break missingId;
            }

            id = R.id.star15;
            ImageView star15 = ViewBindings.findChildViewById(rootView, id);
            if (star15 == null) {
                break missingId;
            }

            id = R.id.star2;
            ImageView star2 = ViewBindings.findChildViewById(rootView, id);
            if (star2 == null) {
                break missingId;
            }

            id = R.id.star3;
            ImageView star3 = ViewBindings.findChildViewById(rootView, id);
            if (star3 == null) {
                break missingId;
            }

            id = R.id.star4;
            ImageView star4 = ViewBindings.findChildViewById(rootView, id);
            if (star4 == null) {
                break missingId;
            }

            id = R.id.star5;
            ImageView star5 = ViewBindings.findChildViewById(rootView, id);
            if (star5 == null) {
                break missingId;
            }

            id = R.id.starImage;
            ImageView starImage = ViewBindings.findChildViewById(rootView, id);
            if (starImage == null) {
                break missingId;
            }

            id = R.id.week;
            TextView week = ViewBindings.findChildViewById(rootView, id);
            if (week == null) {
                break missingId;
            }

            // The cast root is passed both as rootView and, through root, as the root field.
            return new ZmXinzuoAppwidgetBinding((LinearLayout) rootView, day, gMonth, generalTxt,
                    luckyColor, luckyNum, lunar, root, star, star1, star11, star12, star13, star14,
                    star15, star2, star3, star4, star5, starImage, week);
        }
        // After a break, id still holds the failed lookup's id, and getResourceName gives its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child is reported as a NullPointerException that carries the resource name
        // instead of returning a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
