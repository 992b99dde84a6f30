// Stand-in for MPAndroidChart's MPPointF (a point in pixels), under the short name its callers use.
package v6;

public class g_2 {
    /** x */
    public float c;
    /** y */
    public float d;

    public g_2() {
    }

    public g_2(float x, float y) {
        this.c = x;
        this.d = y;
    }

    /** A copy of the point (or 0,0). */
    public static g_2 d(g_2 other) {
        return other == null ? new g_2() : new g_2(other.c, other.d);
    }

    /** Hands a point back; points are not pooled here. */
    public static void h(g_2 point) {
    }
}
