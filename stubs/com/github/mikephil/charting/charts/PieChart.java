// Stand-in for com.github.mikephil.charting.charts.PieChart (MPAndroidChart): a pie (or ring) of slices drawn by its renderer.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public class PieChart extends Chart<PieData> {
    private PieChartRenderer renderer;
    private float[] drawAngles = new float[0];
    private float[] absoluteAngles = new float[0];
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadius = 55f;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSizeDp = 13f;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderer = new PieChartRenderer(this, animator, viewPortHandler);
    }

    @Override
    protected boolean hasData() {
        return mData != null && mData.getEntryCount() > 0;
    }

    @Override
    protected void notifyDataSetChanged() {
        if (mData == null) return;
        int count = mData.getEntryCount();
        drawAngles = new float[count];
        absoluteAngles = new float[count];
        float sum = mData.getYValueSum();
        int index = 0;
        for (IPieDataSet set : mData.getDataSets()) {
            for (int n = 0; n < set.getEntryCount(); n++, index++) {
                PieEntry e = set.getEntryForIndex(n);
                drawAngles[index] = sum > 0 ? Math.abs(e.getY()) / sum * 360f : 0f;
                absoluteAngles[index] = (index == 0 ? 0 : absoluteAngles[index - 1]) + drawAngles[index];
            }
        }
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float pad = Utils.convertDpToPixel(2);
        viewPortHandler.setChartDimens(getWidth(), getHeight(), extraLeft + pad, extraTop + pad,
                extraRight + pad, extraBottom + pad);
        renderer.getPaintEntryLabels().setColor(entryLabelColor);
        renderer.getPaintEntryLabels().setTextSize(Utils.convertDpToPixel(entryLabelTextSizeDp));
        // No highlight pass here, unlike MPAndroidChart's onDraw, which also calls drawHighlighted
        // for selected slices.
        renderer.drawData(canvas);
        renderer.drawExtras(canvas);
        renderer.drawValues(canvas);
    }

    public void setRenderer(PieChartRenderer renderer) {
        if (renderer != null) this.renderer = renderer;
    }

    public MPPointF getCenterCircleBox() {
        return new MPPointF(viewPortHandler.content.centerX(), viewPortHandler.content.centerY());
    }

    public float getRadius() {
        float shift = 0f;
        if (mData != null && mData.getDataSet() != null) shift = Utils.convertDpToPixel(mData.getDataSet().getSelectionShift());
        return Math.max(0f, Math.min(viewPortHandler.content.width(), viewPortHandler.content.height()) / 2f - shift);
    }

    public float[] getDrawAngles() {
        return drawAngles;
    }

    public float[] getAbsoluteAngles() {
        return absoluteAngles;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public boolean isDrawSlicesUnderHoleEnabled() {
        // Fixed to false here; MPAndroidChart has a setter for this, off by default.
        return false;
    }

    public boolean isDrawRoundedSlicesEnabled() {
        // Also fixed to false, unlike MPAndroidChart.
        return false;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return drawEntryLabels;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public int getHoleColor() {
        return holeColor;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public int getTransparentCircleColor() {
        return transparentCircleColor;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public int getTransparentCircleAlpha() {
        return transparentCircleAlpha;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public boolean isDrawCenterTextEnabled() {
        return drawCenterText;
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        // Stored but never read here, so the pie cannot be turned by touch as in MPAndroidChart.
        rotationEnabled = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float sizeDp) {
        entryLabelTextSizeDp = sizeDp;
    }
}
