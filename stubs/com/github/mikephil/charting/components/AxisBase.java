// Stand-in for com.github.mikephil.charting.components.AxisBase (MPAndroidChart): an axis's range, grid, line and label formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected boolean drawGridLines = true;
    protected boolean drawAxisLine = true;
    protected float granularity = 1f;
    protected ValueFormatter valueFormatter;
    protected Float axisMaximum;
    protected Float axisMinimum;

    /** setDrawGridLines */
    public void h0(boolean enabled) {
        drawGridLines = enabled;
    }

    /** setDrawAxisLine */
    public void g0(boolean enabled) {
        drawAxisLine = enabled;
    }

    /** setGranularity */
    public void l0(float granularity) {
        this.granularity = granularity <= 0 ? 1f : granularity;
    }

    /** setValueFormatter */
    public void u0(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter == null ? new ValueFormatter() : valueFormatter;
    }

    /** setAxisMaximum */
    public void c0(float max) {
        axisMaximum = max;
    }

    /** setAxisMinimum */
    public void Q0(float min) {
        axisMinimum = min;
    }

    public boolean isDrawGridLines() {
        return drawGridLines;
    }

    public boolean isDrawAxisLine() {
        return drawAxisLine;
    }

    public float getGranularity() {
        return granularity;
    }

    public Float getAxisMaximum() {
        return axisMaximum;
    }

    public Float getAxisMinimum() {
        return axisMinimum;
    }
}
