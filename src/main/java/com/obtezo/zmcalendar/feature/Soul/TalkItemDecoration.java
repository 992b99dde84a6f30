/*
 * Draws a thin line under each visible row of a RecyclerView except the last one, inset from both
 * sides by a dimension resource, without reserving any space for the line.
 */
package com.obtezo.zmcalendar.feature.Soul;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.zmcalendar.R;

public class TalkItemDecoration extends RecyclerView.ItemDecoration {
    public int dividerPadding = 0;
    public final Resources resources;
    public Paint dividerPaint;
    /**
     * Stroke width in pixels; it is copied into the paint only in the constructor, so a later
     * change shifts where the line is placed but not how thick it is drawn.
     */
    public float dividerStrokeWidth = 1;

    public TalkItemDecoration(Context mContext) {
        resources = mContext.getResources();
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPadding = resources.getDimensionPixelOffset(R.dimen.talk_item_divider_padding);
        dividerPaint.setColor(resources.getColor(R.color.talk_item_divider_color));
        dividerPaint.setStrokeWidth(dividerStrokeWidth);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int start = parent.getPaddingLeft();
        int end = parent.getWidth() - parent.getPaddingRight();
        // Stops one short of childCount so no line follows the last visible child; with zero or
        // one child nothing is drawn.
        for (int i = 0; i < childCount - 1; i++) {
            View view = parent.getChildAt(i);
            // The line's y is the child's bottom plus half the stroke, so with the default width
            // of 1 and a bottom of 200 the line is drawn at y 200.5.
            c.drawLine(start + dividerPadding, view.getBottom() + dividerStrokeWidth / 2, end - dividerPadding,
                    view.getBottom() + dividerStrokeWidth / 2, dividerPaint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The default offsets are zero, so the line is drawn over the top edge of the next row
        // rather than in a gap.
        super.getItemOffsets(outRect, view, parent, state);
    }
}
