// Stand-in for MPAndroidChart's ValueFormatter (value to label).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;

public class ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.#");

    /**
     * The library returns String.valueOf(value); this gives grouped digits and one decimal.
     */
    public String getFormattedValue(float value) {
        return format.format(value);
    }

    public String getPieLabel(float value, PieEntry pieEntry) {
        return getFormattedValue(value);
    }
}
