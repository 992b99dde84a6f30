// Stand-in for com.github.mikephil.charting.data.PieDataSet (MPAndroidChart): slices and how their values are labelled.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {

    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private float sliceSpaceDp;
    private float selectionShiftDp = 18f;
    private ValuePosition xPosition = ValuePosition.INSIDE_SLICE;
    private ValuePosition yPosition = ValuePosition.INSIDE_SLICE;
    private boolean sliceColorAsLineColor;
    private int valueLineColor = 0xff000000;
    private float valueLineWidthDp = 1f;
    private float part1Offset = 75f;
    private float part1Length = 0.3f;
    private float part2Length = 0.4f;
    private boolean lineVariableLength = true;
    private final MPPointF iconsOffset = new MPPointF();

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    /** setSliceSpace (dp, at most 20) */
    public void U1(float dp) {
        sliceSpaceDp = Math.max(0f, Math.min(20f, dp));
    }

    /** setSelectionShift (dp) */
    public void T1(float dp) {
        selectionShiftDp = dp;
    }

    /** setValueLinePart1OffsetPercentage */
    public void Y1(float percent) {
        part1Offset = percent;
    }

    /** setValueLinePart1Length */
    public void X1(float length) {
        part1Length = length;
    }

    /** setValueLinePart2Length */
    public void Z1(float length) {
        part2Length = length;
    }

    /** setUsingSliceColorAsValueLineColor */
    public void V1(boolean enabled) {
        sliceColorAsLineColor = enabled;
    }

    /** setXValuePosition */
    public void c2(ValuePosition position) {
        xPosition = position;
    }

    /** setYValuePosition */
    public void d2(ValuePosition position) {
        yPosition = position;
    }

    public void setValueLineColor(int color) {
        valueLineColor = color;
    }

    @Override public ValuePosition H0() { return xPosition; }
    @Override public ValuePosition Q0() { return yPosition; }
    @Override public int D0() { return valueLineColor; }
    @Override public float w() { return valueLineWidthDp; }
    @Override public MPPointF g1() { return iconsOffset; }
    @Override public float x() { return part1Length; }
    @Override public float J() { return part2Length; }
    @Override public float a1() { return part1Offset; }
    @Override public boolean R0() { return lineVariableLength; }
    @Override public boolean V0() { return sliceColorAsLineColor; }
    @Override public float getSliceSpace() { return sliceSpaceDp; }
    @Override public float getSelectionShift() { return selectionShiftDp; }

    public float ySum() {
        float sum = 0;
        for (PieEntry e : entries) sum += Math.abs(e.getY());
        return sum;
    }
}
