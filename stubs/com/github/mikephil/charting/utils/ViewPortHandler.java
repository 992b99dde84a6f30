// Stand-in for MPAndroidChart's ViewPortHandler: the chart's size and the content rectangle inside its offsets.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    public final RectF content = new RectF();
    private float width;
    private float height;

    /**
     * The library's version takes only width and height and keeps the offsets already set.
     */
    public void setChartDimens(float width, float height, float left, float top, float right, float bottom) {
        this.width = width;
        this.height = height;
        content.set(left, top, width - right, height - bottom);
    }

    public RectF getContentRect() {
        return content;
    }

    public float getChartWidth() {
        return width;
    }

    public float getChartHeight() {
        return height;
    }
}
