package com.obtezo.zmcalendar.feature.idiom.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Scrolling container of an idiom chain node's page (activity_jielong_item).
 */
public class IdiomNodeView extends NestedScrollView {
    /**
     * Both constructors only pass through to NestedScrollView; layout inflation uses the
     * two-argument one.
     */
    public IdiomNodeView(Context context) {
        super(context);
    }

    public IdiomNodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
