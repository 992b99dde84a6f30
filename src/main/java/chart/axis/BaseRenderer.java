package chart.axis;

import app.chart.util.ChartViewport;

/**
 * Base of the chart renderers: the viewport they draw into.
 */
public abstract class BaseRenderer {
    /**
     * Public and not final, so the viewport may be replaced after construction.
     */
    public ChartViewport viewport;

    public BaseRenderer(ChartViewport viewport) {
        this.viewport = viewport;
    }
}
