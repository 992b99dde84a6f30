// Stand-in for MPAndroidChart's MPPointF (a point in pixels).
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** A copy of the point (or 0,0). */
    public static MPPointF getInstance(MPPointF other) {
        // Null gives 0,0 here; the library throws.
        return other == null ? new MPPointF() : new MPPointF(other.x, other.y);
    }

    /** Hands a point back; points are not pooled here. */
    public static void recycleInstance(MPPointF point) {
    }
}
