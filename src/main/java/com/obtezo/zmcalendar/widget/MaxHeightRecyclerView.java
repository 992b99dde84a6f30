/*
 * A RecyclerView that caps its own measured height at maxHeight, taken from a styleable attribute
 * or set in code. A value of zero or less leaves normal measuring.
 */
package com.obtezo.zmcalendar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.zmcalendar.R;

public class MaxHeightRecyclerView extends RecyclerView {

    public int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs);
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // The field is still 0 here, so a missing attribute keeps 0 and means no cap. The
        // one-argument constructor skips this method entirely.
        maxHeight = t.getLayoutDimension(0, maxHeight);
        t.recycle();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight > 0) {
            // Replaces the parent's height spec: for example, maxHeight 600 gives AT_MOST 600, so
            // the list grows with its content up to 600px.
            int maxHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            super.onMeasure(widthSpec, maxHeightMeasureSpec);
        } else {
            super.onMeasure(widthSpec, heightSpec);
        }
    }

    /**
     * 设置RecyclerView的最大高度
     */
    public void setMaxHeight(int maxHeight) {
        // Only the field changes here; the new cap takes effect on the next measure pass.
        this.maxHeight = maxHeight;
    }
}
