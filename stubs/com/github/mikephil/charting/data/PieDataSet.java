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

    /** in dp, at most 20 */
    public void setSliceSpace(float dp) {
        sliceSpaceDp = Math.max(0f, Math.min(20f, dp));
    }

    /** in dp */
    public void setSelectionShift(float dp) {
        selectionShiftDp = dp;
    }

    public void setValueLinePart1OffsetPercentage(float percent) {
        part1Offset = percent;
    }

    public void setValueLinePart1Length(float length) {
        part1Length = length;
    }

    public void setValueLinePart2Length(float length) {
        part2Length = length;
    }

    public void setUsingSliceColorAsValueLineColor(boolean enabled) {
        sliceColorAsLineColor = enabled;
    }

    public void setXValuePosition(ValuePosition position) {
        xPosition = position;
    }

    public void setYValuePosition(ValuePosition position) {
        yPosition = position;
    }

    public void setValueLineColor(int color) {
        valueLineColor = color;
    }

    @Override public ValuePosition getXValuePosition() { return xPosition; }
    @Override public ValuePosition getYValuePosition() { return yPosition; }
    @Override public int getValueLineColor() { return valueLineColor; }
    @Override public float getValueLineWidth() { return valueLineWidthDp; }
    @Override public MPPointF getIconsOffset() { return iconsOffset; }
    @Override public float getValueLinePart1Length() { return part1Length; }
    @Override public float getValueLinePart2Length() { return part2Length; }
    @Override public float getValueLinePart1OffsetPercentage() { return part1Offset; }
    @Override public boolean isValueLineVariableLength() { return lineVariableLength; }
    @Override public boolean isUsingSliceColorAsValueLineColor() { return sliceColorAsLineColor; }
    /**
     * Slice space and selection shift come back in dp here; MPAndroidChart converts them to pixels
     * when set and returns pixels.
     */
    @Override public float getSliceSpace() { return sliceSpaceDp; }
    @Override public float getSelectionShift() { return selectionShiftDp; }

    public float ySum() {
        float sum = 0;
        for (PieEntry e : entries) sum += Math.abs(e.getY());
        return sum;
    }
}
