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

import java.util.List;

import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer {
    /** the chart */
    protected final PieChart g;
    /** the animator */
    protected final ChartAnimator b;
    protected final ViewPortHandler viewPortHandler;
    /** value line paint */
    protected final Paint j = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** value text paint */
    protected final Paint f_3 = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint entryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint renderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.g = chart;
        this.b = animator;
        this.viewPortHandler = viewPortHandler;
        j.setStyle(Paint.Style.STROKE);
        f_3.setTextAlign(Paint.Align.CENTER);
        entryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        renderPaint.setStyle(Paint.Style.FILL);
    }

    /** getPaintEntryLabels */
    public Paint s() {
        return entryLabelsPaint;
    }

    /** applyValueTextStyle */
    protected void a(IPieDataSet dataSet) {
        f_3.setTextSize(Utils.convertDpToPixel(dataSet.getValueTextSize()));
    }

    /** getSliceSpace (px) */
    protected float v(IPieDataSet dataSet) {
        return Utils.convertDpToPixel(dataSet.getSliceSpace());
    }

    /** drawValue */
    public void e(Canvas c, String text, float x, float y, int color) {
        f_3.setColor(color);
        c.drawText(text, x, y, f_3);
    }

    /** drawEntryLabel */
    protected void o(Canvas c, String label, float x, float y) {
        c.drawText(label, x, y, entryLabelsPaint);
    }

    /** Draws the slices. */
    public void drawData(Canvas c) {
        PieData data = g.getData();
        MPPointF center = g.getCenterCircleBox();
        float radius = g.getRadius();
        RectF box = new RectF(center.x - radius, center.y - radius, center.x + radius, center.y + radius);
        float[] drawAngles = g.getDrawAngles();
        float angle = g.getRotationAngle();
        float phaseY = b.getPhaseY();
        int index = 0;
        for (IPieDataSet set : data.getDataSets()) {
            float space = v(set);
            for (int n = 0; n < set.f1(); n++, index++) {
                float sweep = drawAngles[index] * phaseY;
                if (Math.abs(set.u(n).getY()) > 0f) {
                    renderPaint.setColor(set.D(n));
                    float gap = space > 0 ? (float) Math.toDegrees(space / radius) : 0f;
                    c.drawArc(box, angle + gap / 2, Math.max(0f, sweep - gap), true, renderPaint);
                }
                angle += sweep;
            }
        }
    }

    /** Draws the hole, its ring and the centre text. */
    public void drawExtras(Canvas c) {
        if (!g.m0()) return;
        MPPointF center = g.getCenterCircleBox();
        float radius = g.getRadius();
        holePaint.setColor(g.getTransparentCircleColor());
        holePaint.setAlpha(g.getTransparentCircleAlpha());
        c.drawCircle(center.x, center.y, radius * g.getTransparentCircleRadius() / 100f, holePaint);
        holePaint.setColor(g.getHoleColor());
        c.drawCircle(center.x, center.y, radius * g.getHoleRadius() / 100f, holePaint);
        CharSequence text = g.getCenterText();
        if (g.isDrawCenterTextEnabled() && text != null) {
            centerTextPaint.setColor(Color.BLACK);
            c.drawText(text.toString(), center.x, center.y + centerTextPaint.getTextSize() / 3, centerTextPaint);
        }
    }

    /** drawValues: each slice's formatted value (and label) at the middle of the slice. */
    public void f(Canvas c) {
        PieData data = g.getData();
        MPPointF center = g.getCenterCircleBox();
        float radius = g.getRadius();
        float labelRadius = g.m0() ? radius - (radius - radius * g.getHoleRadius() / 100f) / 2f : radius * 0.7f;
        float[] drawAngles = g.getDrawAngles();
        float[] absoluteAngles = g.getAbsoluteAngles();
        float sum = data.getYValueSum();
        int index = 0;
        for (IPieDataSet set : data.getDataSets()) {
            a(set);
            for (int n = 0; n < set.f1(); n++, index++) {
                PieEntry entry = set.u(n);
                float mid = g.getRotationAngle() + absoluteAngles[index] - drawAngles[index] / 2f;
                float x = (float) (center.x + labelRadius * Math.cos(Math.toRadians(mid)));
                float y = (float) (center.y + labelRadius * Math.sin(Math.toRadians(mid)));
                float value = g.p0() && sum > 0 ? entry.getY() / sum * 100f : entry.getY();
                if (set.R()) e(c, set.s().getPieLabel(value, entry), x, y, set.getValueTextColor(n));
                if (g.l0() && entry.l() != null) o(c, entry.l(), x, y + f_3.getTextSize());
            }
        }
    }
}
