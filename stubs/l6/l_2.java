// Stand-in for MPAndroidChart's ValueFormatter (value to label), under the short name its callers use.
package l6;

import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;

public class l_2 {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.#");

    /** getFormattedValue */
    public String h(float value) {
        return format.format(value);
    }

    /** getPieLabel */
    public String i(float value, PieEntry pieEntry) {
        return h(value);
    }
}
