// Stand-in for MPAndroidChart's PieChartRenderer (slices, hole and value labels).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class PieChartRenderer {
    protected final PieChart mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler viewPortHandler;
    protected final Paint mValueLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint entryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint renderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.mChart = chart;
        this.mAnimator = animator;
        this.viewPortHandler = viewPortHandler;
        mValueLinePaint.setStyle(Paint.Style.STROKE);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        entryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        renderPaint.setStyle(Paint.Style.FILL);
    }

    public Paint getPaintEntryLabels() {
        return entryLabelsPaint;
    }

    protected void applyValueTextStyle(IPieDataSet dataSet) {
        // The library also sets the typeface, and uses the size as is because it was converted to
        // px when set.
        mValuePaint.setTextSize(Utils.convertDpToPixel(dataSet.getValueTextSize()));
    }

    /** slice space in px */
    protected float getSliceSpace(IPieDataSet dataSet) {
        // The library converts dp to px when the slice space is set, so its renderer does not
        // convert again.
        return Utils.convertDpToPixel(dataSet.getSliceSpace());
    }

    public void drawValue(Canvas c, String text, float x, float y, int color) {
        mValuePaint.setColor(color);
        c.drawText(text, x, y, mValuePaint);
    }

    protected void drawEntryLabel(Canvas c, String label, float x, float y) {
        c.drawText(label, x, y, entryLabelsPaint);
    }

    /** Draws the slices. */
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        RectF box = new RectF(center.x - radius, center.y - radius, center.x + radius, center.y + radius);
        float[] drawAngles = mChart.getDrawAngles();
        float angle = mChart.getRotationAngle();
        float phaseY = mAnimator.getPhaseY();
        int index = 0;
        for (IPieDataSet set : data.getDataSets()) {
            float space = getSliceSpace(set);
            for (int n = 0; n < set.getEntryCount(); n++, index++) {
                float sweep = drawAngles[index] * phaseY;
                if (Math.abs(set.getEntryForIndex(n).getY()) > 0f) {
                    renderPaint.setColor(set.getColor(n));
                    float gap = space > 0 ? (float) Math.toDegrees(space / radius) : 0f;
                    c.drawArc(box, angle + gap / 2, Math.max(0f, sweep - gap), true, renderPaint);
                }
                angle += sweep;
            }
        }
    }

    /** Draws the hole, its ring and the centre text. */
    public void drawExtras(Canvas c) {
        if (!mChart.isDrawHoleEnabled()) return;
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        holePaint.setColor(mChart.getTransparentCircleColor());
        holePaint.setAlpha(mChart.getTransparentCircleAlpha());
        c.drawCircle(center.x, center.y, radius * mChart.getTransparentCircleRadius() / 100f, holePaint);
        holePaint.setColor(mChart.getHoleColor());
        c.drawCircle(center.x, center.y, radius * mChart.getHoleRadius() / 100f, holePaint);
        CharSequence text = mChart.getCenterText();
        if (mChart.isDrawCenterTextEnabled() && text != null) {
            // Always black here; the library uses the colour given through setCenterTextColor.
            centerTextPaint.setColor(Color.BLACK);
            // One line here; the library lays the centre text out over several lines inside the
            // hole.
            c.drawText(text.toString(), center.x, center.y + centerTextPaint.getTextSize() / 3, centerTextPaint);
        }
    }

    /** Draws each slice's formatted value (and label) at the middle of the slice. */
    public void drawValues(Canvas c) {
        PieData data = mChart.getData();
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float labelRadius = mChart.isDrawHoleEnabled() ? radius - (radius - radius * mChart.getHoleRadius() / 100f) / 2f : radius * 0.7f;
        float[] drawAngles = mChart.getDrawAngles();
        float[] absoluteAngles = mChart.getAbsoluteAngles();
        float sum = data.getYValueSum();
        int index = 0;
        for (IPieDataSet set : data.getDataSets()) {
            applyValueTextStyle(set);
            for (int n = 0; n < set.getEntryCount(); n++, index++) {
                PieEntry entry = set.getEntryForIndex(n);
                float mid = mChart.getRotationAngle() + absoluteAngles[index] - drawAngles[index] / 2f;
                float x = (float) (center.x + labelRadius * Math.cos(Math.toRadians(mid)));
                float y = (float) (center.y + labelRadius * Math.sin(Math.toRadians(mid)));
                float value = mChart.isUsePercentValuesEnabled() && sum > 0 ? entry.getY() / sum * 100f : entry.getY();
                if (set.isDrawValuesEnabled()) drawValue(c, set.getValueFormatter().getPieLabel(value, entry), x, y, set.getValueTextColor(n));
                if (mChart.isDrawEntryLabelsEnabled() && entry.getLabel() != null) drawEntryLabel(c, entry.getLabel(), x, y + mValuePaint.getTextSize());
            }
        }
    }
}
