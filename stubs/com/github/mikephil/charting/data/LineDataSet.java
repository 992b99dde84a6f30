// Stand-in for com.github.mikephil.charting.data.LineDataSet (MPAndroidChart): a line's entries and how it is drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    float lineWidthDp = 1f;
    float circleRadiusDp = 4f;
    int circleColor = Color.rgb(140, 234, 255);
    boolean drawCircleHole = true;
    boolean drawCircles = true;
    DashPathEffect dash;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    /** in dp */
    public void setLineWidth(float width) {
        // Not clamped here; MPAndroidChart limits the width to 0 to 10 dp.
        lineWidthDp = width;
    }

    /** in dp */
    public void setCircleRadius(float radius) {
        circleRadiusDp = radius;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public float getLineWidth() {
        return lineWidthDp;
    }

    public DashPathEffect getDashPathEffect() {
        return dash;
    }

    public float getCircleRadius() {
        return circleRadiusDp;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }
}
