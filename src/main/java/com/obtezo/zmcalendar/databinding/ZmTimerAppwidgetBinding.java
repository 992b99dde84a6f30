/*
 * Keeps typed references to the views of the zm_timer_appwidget layout so callers can use them
 * without repeated id lookups. Both inflate methods build the layout and pass its root to bind.
 * bind looks up each required child by id in a fixed order, then either returns a fully populated
 * instance or throws with the resource name of the first id it could not find. When an instance
 * comes from bind, the top-level LinearLayout is held twice, as rootView (returned by getRoot) and
 * as root, and both refer to the same object.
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

public final class ZmTimerAppwidgetBinding implements ViewBinding {
    /**
     * The layout's top-level view; getRoot returns it, and it is what gets attached to a parent.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivJi;

    @NonNull
    public final ImageView ivYi;

    /**
     * Filled from the timeRoot constructor argument; bind passes the same root view cast to
     * LinearLayout, so it equals rootView.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvJiText;

    @NonNull
    public final TextView tvKnowledgeDesc;

    @NonNull
    public final TextView tvKnowledgeSource;

    @NonNull
    public final TextView tvWidgetDay;

    @NonNull
    public final TextView tvWidgetLunarCalendar;

    @NonNull
    public final TextView tvWidgetPeriod;

    @NonNull
    public final TextView tvWidgetTimer;

    @NonNull
    public final TextView tvYiText;

    /**
     * Only stores the references and performs no lookups, so a caller that uses it directly must
     * supply every view itself.
     */
    public ZmTimerAppwidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivJi,
            @NonNull ImageView ivYi, @NonNull LinearLayout timeRoot, @NonNull TextView tvJiText,
            @NonNull TextView tvKnowledgeDesc, @NonNull TextView tvKnowledgeSource,
            @NonNull TextView tvWidgetDay, @NonNull TextView tvWidgetLunarCalendar,
            @NonNull TextView tvWidgetPeriod, @NonNull TextView tvWidgetTimer,
            @NonNull TextView tvYiText) {
        this.rootView = rootView;
        this.ivJi = ivJi;
        this.ivYi = ivYi;
        this.root = timeRoot;
        this.tvJiText = tvJiText;
        this.tvKnowledgeDesc = tvKnowledgeDesc;
        this.tvKnowledgeSource = tvKnowledgeSource;
        this.tvWidgetDay = tvWidgetDay;
        this.tvWidgetLunarCalendar = tvWidgetLunarCalendar;
        this.tvWidgetPeriod = tvWidgetPeriod;
        this.tvWidgetTimer = tvWidgetTimer;
        this.tvYiText = tvYiText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmTimerAppwidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the inflated root is not attached anywhere and gets no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmTimerAppwidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent. bind needs that root, and any attaching is done explicitly below.
        View root = inflater.inflate(R.layout.zm_timer_appwidget, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZmTimerAppwidgetBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still names the view that was missing.
        int id;
        // Each failed lookup breaks out of this labelled block to the shared error path after it;
        // reaching the return means every required view was found.
        missingId: {
            id = R.id.iv_ji;
            ImageView ivJi = ViewBindings.findChildViewById(rootView, id);
            if (ivJi == null) {
                break missingId;
            }

            id = R.id.iv_yi;
            ImageView ivYi = ViewBindings.findChildViewById(rootView, id);
            if (ivYi == null) {
                break missingId;
            }

            // The cast comes after the iv_ji and iv_yi lookups, so if one of those is missing it
            // is reported as a missing id before a wrong root type could raise a
            // ClassCastException.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.tv_ji_text;
            TextView tvJiText = ViewBindings.findChildViewById(rootView, id);
            if (tvJiText == null) {
                break missingId;
            }

            id = R.id.tv_knowledge_desc;
            TextView tvKnowledgeDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvKnowledgeDesc == null) {
                break missingId;
            }

            id = R.id.tv_knowledge_source;
            TextView tvKnowledgeSource = ViewBindings.findChildViewById(rootView, id);
            if (tvKnowledgeSource == null) {
                break missingId;
            }

            id = R.id.tv_widget_day;
            TextView tvWidgetDay = ViewBindings.findChildViewById(rootView, id);
            if (tvWidgetDay == null) {
                break missingId;
            }

            id = R.id.tv_widget_LunarCalendar;
            TextView tvWidgetLunarCalendar = ViewBindings.findChildViewById(rootView, id);
            if (tvWidgetLunarCalendar == null) {
                break missingId;
            }

            id = R.id.tv_widget_period;
            TextView tvWidgetPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvWidgetPeriod == null) {
                break missingId;
            }

            id = R.id.tv_widget_timer;
            TextView tvWidgetTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvWidgetTimer == null) {
                break missingId;
            }

            id = R.id.tv_yi_text;
            TextView tvYiText = ViewBindings.findChildViewById(rootView, id);
            if (tvYiText == null) {
                break missingId;
            }

            // The first argument and root are the same view object.
            return new ZmTimerAppwidgetBinding((LinearLayout) rootView, ivJi, ivYi, root, tvJiText,
                    tvKnowledgeDesc, tvKnowledgeSource, tvWidgetDay, tvWidgetLunarCalendar,
                    tvWidgetPeriod, tvWidgetTimer, tvYiText);
        }
        // getResourceName turns the integer id into its full resource name, so the message for a
        // missing tv_widget_timer names that entry instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException, so callers that want to handle a missing
        // view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
