// Stand-in for com.github.mikephil.charting.charts.LineChart (MPAndroidChart): draws line data sets with x labels; drags through a wide x range.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * scaleXEnabled, scaleYEnabled, highlightPerDrag and doubleTapZoom are stored but never read: this
 * stub only drags sideways, with no pinch zoom, double-tap zoom or highlighting as in
 * MPAndroidChart.
 */
public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Transformer leftTransformer = new Transformer(viewPortHandler);
    private final Transformer rightTransformer = new Transformer(viewPortHandler);
    private XAxisRenderer xAxisRenderer = new XAxisRenderer(viewPortHandler, xAxis, leftTransformer);
    private float visibleXRange = Float.MAX_VALUE;
    private float scrollX;
    private float lastTouchX;
    private boolean scaleXEnabled = true, scaleYEnabled = true, drawBorders, highlightPerDrag = true, doubleTapZoom = true;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        valuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? rightTransformer : leftTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        if (renderer != null) xAxisRenderer = renderer;
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRange = range;
        invalidate();
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDrag = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapZoom = enabled;
    }

    @Override
    protected boolean hasData() {
        if (mData == null) return false;
        for (LineDataSet s : mData.getDataSets()) if (!s.getEntries().isEmpty()) return true;
        return false;
    }

    private float[] xBounds() {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (LineDataSet s : mData.getDataSets()) {
            for (Entry e : s.getEntries()) {
                min = Math.min(min, e.getX());
                max = Math.max(max, e.getX());
            }
        }
        return new float[]{min, max};
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasData()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float[] b = xBounds();
                float range = Math.min(visibleXRange, b[1] - b[0]);
                float perPixel = (range + 1) / Math.max(1f, viewPortHandler.content.width());
                scrollX += (lastTouchX - event.getX()) * perPixel;
                scrollX = Math.max(0, Math.min(scrollX, (b[1] - b[0]) - range));
                lastTouchX = event.getX();
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float[] b = xBounds();
        float range = Math.min(visibleXRange, b[1] - b[0]);
        float start = b[0] + scrollX;
        float yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet s : mData.getDataSets()) {
            yMin = Math.min(yMin, s.yMin());
            yMax = Math.max(yMax, s.yMax());
        }
        if (axisLeft.getAxisMinimum() != null) yMin = axisLeft.getAxisMinimum();
        if (axisLeft.getAxisMaximum() != null) yMax = axisLeft.getAxisMaximum();
        if (yMax <= yMin) yMax = yMin + 1;

        String sample = xAxis.getValueFormatter().getFormattedValue(start);
        float labels = xAxis.isEnabled() ? xAxisRenderer.labelHeight(sample) : 0;
        boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float pad = Utils.convertDpToPixel(6);
        viewPortHandler.setChartDimens(getWidth(), getHeight(), pad + extraLeft,
                extraTop + (top ? labels : 0) + pad, pad + extraRight, extraBottom + (top ? 0 : labels) + pad);
        leftTransformer.prepare(start - 0.5f, range + 1f, yMin, yMax - yMin);
        rightTransformer.prepare(start - 0.5f, range + 1f, yMin, yMax - yMin);

        // Only the x axis is rendered here; neither y axis draws its labels, line or grid lines,
        // unlike MPAndroidChart.
        xAxisRenderer.renderAxis(canvas, start, start + range);

        float phaseY = animator.getPhaseY();
        canvas.save();
        canvas.clipRect(viewPortHandler.content.left, 0, viewPortHandler.content.right, getHeight());
        for (LineDataSet set : mData.getDataSets()) {
            Path path = new Path();
            boolean first = true;
            for (Entry e : set.getEntries()) {
                // Every set is drawn against the left transformer here; MPAndroidChart uses the
                // transformer of the set's own axis dependency.
                float x = leftTransformer.pixelX(e.getX());
                float y = leftTransformer.pixelY(yMin + (e.getY() - yMin) * phaseY);
                if (first) path.moveTo(x, y);
                else path.lineTo(x, y);
                first = false;
            }
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(set.getColor(0));
            linePaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
            linePaint.setPathEffect(set.getDashPathEffect());
            canvas.drawPath(path, linePaint);
            linePaint.setPathEffect(null);
            valuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
            for (int n = 0; n < set.getEntries().size(); n++) {
                Entry e = set.getEntries().get(n);
                float x = leftTransformer.pixelX(e.getX());
                float y = leftTransformer.pixelY(yMin + (e.getY() - yMin) * phaseY);
                float r = Utils.convertDpToPixel(set.getCircleRadius());
                if (set.isDrawCirclesEnabled()) {
                    linePaint.setStyle(Paint.Style.FILL);
                    linePaint.setColor(set.getCircleColor());
                    canvas.drawCircle(x, y, r, linePaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        linePaint.setColor(Color.WHITE);
                        canvas.drawCircle(x, y, r / 2, linePaint);
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    valuePaint.setColor(set.getValueTextColor(n));
                    canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY()), x, y - r - Utils.convertDpToPixel(4), valuePaint);
                }
            }
        }
        canvas.restore();
        if (drawBorders) {
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(Color.BLACK);
            linePaint.setStrokeWidth(1);
            canvas.drawRect(viewPortHandler.content, linePaint);
        }
    }

}
