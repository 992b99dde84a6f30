// Stand-in for MPAndroidChart's Utils under the second short name its callers use; the helpers are in v6.k_2.
package app.chart.util;

public class k_2 extends v6.k_2 {
}
