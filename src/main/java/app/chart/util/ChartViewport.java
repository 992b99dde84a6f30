package app.chart.util;

import android.graphics.RectF;

/**
 * The part of a chart that is drawn into: the content rectangle in pixels and the zoom level.
 */
public class ChartViewport {
    public final RectF content = new RectF();
    public float zoomLevel = 1f;

    public float getZoomLevel() {
        return zoomLevel;
    }

    /**
     * True when width or height is zero or negative.
     */
    public boolean isEmpty() {
        return content.isEmpty();
    }

    public float getXMin() {
        return content.left;
    }

    public float getYMin() {
        // Pixel y grows downward, so the chart's lowest value sits at content.bottom, the larger
        // pixel number.
        return content.bottom;
    }

    public float getYMax() {
        return content.top;
    }
}
