package axis;

/**
 * Settings and computed ticks of one chart axis. chart.axis.AxisRenderer reads the settings and
 * fills ticks, labelPositions, tickNumber and decimals.
 */
public class AxisSettings {
    /**
     * These are empty rather than null until the renderer fills them, so readers can loop over
     * them before the first layout.
     */
    public float[] ticks = new float[0];
    public float[] labelPositions = new float[0];
    public int tickNumber;
    public int decimals;

    // Wanted number of ticks; the renderer rounds the step to a nice number.
    public int tickCount = 6;
    public boolean minIntervalEnabled;
    public float minInterval = 1f;
    // Labels sit between ticks instead of on them.
    public boolean labelOffset;
    // Exactly tickCount ticks, evenly spread, instead of nice multiples of the step.
    public boolean fixedCount;

    public int getTickCount() {
        return tickCount;
    }

    public boolean isMinIntervalEnabled() {
        return minIntervalEnabled;
    }

    public float getMinInterval() {
        return minInterval;
    }

    public boolean hasLabelOffset() {
        return labelOffset;
    }

    public boolean isFixedCount() {
        return fixedCount;
    }
}
