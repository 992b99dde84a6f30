/*
 * Computes tick values for chart axes and leaves the drawing of the axis line, grid, labels and
 * ticks to subclasses. Callers go through adjustRange, which may replace the supplied range with
 * pixel coordinates from the viewport. It then hands off to computeTicks, which writes ticks,
 * labelPositions, tickNumber and decimals into the shared AxisSettings object. The paints are
 * created once in the constructor and exposed through getters.
 */
package chart.axis;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import axis.AxisSettings;
import app.chart.util.ChartUtils;
import app.chart.util.ChartViewport;
import app.chart.util.PooledPointD;
import app.chart.util.Transformer;

public abstract class AxisRenderer extends BaseRenderer {
    public Transformer transformer;
    public AxisSettings axisSettings;
    public Paint labelPaint;
    public Paint axisLinePaint;
    public Paint gridPaint;
    public Paint tickPaint;

    public AxisRenderer(ChartViewport viewport, Transformer transformer, AxisSettings axisSettings) {
        super(viewport);
        this.transformer = transformer;
        this.axisSettings = axisSettings;

        // Paints are only created when a viewport is present; otherwise every paint field stays
        // null and the getters return null.
        if (this.viewport != null) {
            this.labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

            // 轴线画笔
            this.axisLinePaint = new Paint();
            this.axisLinePaint.setColor(Color.BLACK);
            this.axisLinePaint.setStrokeWidth(1f);
            this.axisLinePaint.setStyle(Paint.Style.STROKE);

            // 网格线画笔
            this.gridPaint = new Paint();
            this.gridPaint.setColor(Color.GRAY);
            this.gridPaint.setStrokeWidth(1f);
            this.gridPaint.setStyle(Paint.Style.STROKE);
            // Alpha 90 of 255 leaves the grey grid lines roughly 35 percent opaque.
            this.gridPaint.setAlpha(90);

            // 刻度画笔
            this.tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.tickPaint.setStyle(Paint.Style.STROKE);
        }
    }

    public abstract void drawAxisLine(Canvas canvas);

    public abstract void drawGridLines(Canvas canvas);

    public abstract void drawLabels(Canvas canvas);

    public abstract void drawTicks(Canvas canvas);

    /**
     * The supplied range is used as is unless a non-empty viewport is zoomed beyond 10. In that
     * case both values are replaced by the pixel y coordinates of the viewport's top-left and
     * bottom-left corners, ordered top first when isXAxis is true and bottom first otherwise.
     */
    public void adjustRange(float startValue, float endValue, boolean isXAxis) {
        if (viewport == null || !(viewport.getZoomLevel() > 10f) || viewport.isEmpty()) {
            computeTicks(startValue, endValue);
            return;
        }

        PooledPointD sxy1 = transformer.toPixel(viewport.getXMin(), viewport.getYMax());
        PooledPointD sxy2 = transformer.toPixel(viewport.getXMin(), viewport.getYMin());

        if (!isXAxis) {
            startValue = (float) sxy2.y;
            endValue = (float) sxy1.y;
        } else {
            startValue = (float) sxy1.y;
            endValue = (float) sxy2.y;
        }

        // Both pooled points are read before they go back to the pool and must not be touched
        // afterwards.
        PooledPointD.recycle(sxy1);
        PooledPointD.recycle(sxy2);

        computeTicks(startValue, endValue);
    }

    public void computeTicks(float startValue, float endValue) {
        int reqTickNum = axisSettings.getTickCount();
        double axisStep;

        double pixelRange = Math.abs(endValue - startValue);

        // A zero tick count, equal start and end values, or an infinite span clears all tick
        // output and stops here.
        if (reqTickNum == 0 || pixelRange <= 0 || Double.isInfinite(pixelRange)) {
            axisSettings.ticks = new float[0];
            axisSettings.labelPositions = new float[0];
            axisSettings.tickNumber = 0;
            return;
        }

        axisStep = ChartUtils.niceNumber(pixelRange / reqTickNum);

        if (axisSettings.isMinIntervalEnabled()) {
            if (axisStep < axisSettings.getMinInterval()) {
                axisStep = axisSettings.getMinInterval();
            }
        }

        // If the resulting magnitude is 10, a step of 70 gives 70 / 10 = 7, which is above 5, so
        // the step is raised to 100.
        double intervalMagnitude = ChartUtils.niceNumber(Math.pow(10d, (int) Math.log10(axisStep)));

        if (((int) (axisStep / intervalMagnitude)) > 5) {
            axisStep = Math.floor(intervalMagnitude * 10);
        }

        int labelOffset = axisSettings.hasLabelOffset() ? 1 : 0;

        double start, stop;
        int tickNum;

        // Fixed count ignores the rounded step and spaces reqTickNum ticks evenly, e.g. 0 to 100
        // with 5 ticks gives a step of 25 and ticks 0, 25, 50, 75, 100.
        if (axisSettings.isFixedCount()) {
            axisStep = (float) pixelRange / (reqTickNum - 1);
            tickNum = reqTickNum;

            axisSettings.tickNumber = tickNum;
            float[] axisValues = axisSettings.ticks;
            // The ticks array is only ever grown, so entries beyond tickNumber can be stale and
            // readers must stop at tickNumber.
            if (axisValues.length < reqTickNum) {
                axisValues = new float[reqTickNum];
                axisSettings.ticks = axisValues;
            }

            for (int i = 0; i < reqTickNum; i++) {
                axisSettings.ticks[i] = startValue;
                startValue = (float) (startValue + axisStep);
            }
        } else {
            // Ticks snap to multiples of the step inside the range: start 3, end 97 and step 20
            // give start 20 and stop 80, so the ticks are 20, 40, 60, 80.
            start = (axisStep == 0) ? 0 : (Math.ceil(startValue / axisStep) * axisStep);
            // A label offset moves the start back one step and tickNum starts at 1, so the example
            // above yields six ticks, 0 to 100.
            if (axisSettings.hasLabelOffset()) {
                start -= axisStep;
            }

            stop = (axisStep == 0) ? 0 : ChartUtils.roundValue(Math.floor(endValue / axisStep) * axisStep);

            tickNum = labelOffset;
            if (axisStep != 0) {
                for (double s = start; s <= stop; s += axisStep) {
                    tickNum += 1;
                }
            }

            axisSettings.tickNumber = tickNum;
            float[] axisValues = axisSettings.ticks;
            if (axisValues.length < tickNum) {
                axisValues = new float[tickNum];
                axisSettings.ticks = axisValues;
            }

            double startAxisStep = start;
            for (int j = 0; j < tickNum; j++) {
                if (startAxisStep == 0) {
                    startAxisStep = 0;
                }
                axisSettings.ticks[j] = (float) startAxisStep;
                startAxisStep += axisStep;
            }
            reqTickNum = tickNum;
        }

        // The digit count comes from the step: 0.25 gives ceil(0.60) = 1 and 0.05 gives ceil(1.30)
        // = 2.
        if (axisStep < 1) {
            axisSettings.decimals = (int) (Math.ceil(-Math.log10(axisStep)));
        } else {
            axisSettings.decimals = 0;
        }

        // Labels sit half a step past each tick, e.g. 10, 30, …, 110; without a label offset
        // labelPositions is left unchanged.
        if (axisSettings.hasLabelOffset()) {
            if (axisSettings.labelPositions.length < reqTickNum) {
                axisSettings.labelPositions = new float[reqTickNum];
            }
            float halfTickStep = (float) axisStep / 2f;
            for (int i = 0; i < reqTickNum; i++) {
                axisSettings.labelPositions[i] = axisSettings.ticks[i] + halfTickStep;
            }
        }
    }

    public Paint getLabelPaint() { return labelPaint; }
    public Paint getAxisLinePaint() { return axisLinePaint; }
    public Paint getGridPaint() { return gridPaint; }
    public Transformer getTransformer() { return transformer; }
}
