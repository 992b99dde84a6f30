// Stand-in for MPAndroidChart's MPPointF under the second short name its callers use; the point itself is v6.g_2.
package app.chart.util;

public class g_2 extends v6.g_2 {
    public g_2() {
    }

    public g_2(float x, float y) {
        super(x, y);
    }

    public static g_2 d(v6.g_2 other) {
        return other == null ? new g_2() : new g_2(other.c, other.d);
    }

    public static void h(v6.g_2 point) {
    }
}
