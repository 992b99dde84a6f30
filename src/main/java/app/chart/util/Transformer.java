package app.chart.util;

import android.graphics.Matrix;

/**
 * Maps points of a chart through its matrix; the result is a pooled point to recycle after use.
 */
public class Transformer {
    public final Matrix matrix = new Matrix();

    public PooledPointD toPixel(double x, double y) {
        float[] point = {(float) x, (float) y};
        matrix.mapPoints(point);
        // Matrix works in float, so x and y lose precision beyond float range.
        return PooledPointD.obtainWithXY(point[0], point[1]);
    }
}
