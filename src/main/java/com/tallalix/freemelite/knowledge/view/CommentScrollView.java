package com.tallalix.freemelite.knowledge.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Scrolling container of the reply page of a comment (activity_second_comment).
 */
public class CommentScrollView extends NestedScrollView {
    public CommentScrollView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls the two-argument constructor, so the view needs it to be used in XML.
     */
    public CommentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
