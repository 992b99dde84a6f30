// Stand-in for com.github.mikephil.charting.data.BarEntry (MPAndroidChart): one bar's x and height.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    private float[] yVals;

    /** A stacked bar: its height is the sum of the values. */
    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        this.yVals = vals;
    }

    private static float sum(float[] vals) {
        float total = 0f;
        if (vals != null) for (float v : vals) total += v;
        return total;
    }

    public float[] getYVals() {
        return yVals;
    }

    public boolean isStacked() {
        return yVals != null;
    }

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}
