// Stand-in for MPAndroidChart's IPieDataSet (what a pie renderer reads from a data set).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Unlike the library's, this does not extend IDataSet, so the shared members are declared here.
 */
public interface IPieDataSet {
    PieDataSet.ValuePosition getXValuePosition();

    PieDataSet.ValuePosition getYValuePosition();

    ValueFormatter getValueFormatter();

    int getEntryCount();

    PieEntry getEntryForIndex(int index);

    int getValueLineColor();

    /** value line width (dp) */
    float getValueLineWidth();

    MPPointF getIconsOffset();

    float getValueLinePart1Length();

    float getValueLinePart2Length();

    float getValueLinePart1OffsetPercentage();

    boolean isValueLineVariableLength();

    boolean isUsingSliceColorAsValueLineColor();

    int getColor(int index);

    boolean isDrawIconsEnabled();

    boolean isDrawValuesEnabled();

    /** slice space (dp) */
    float getSliceSpace();

    /** selection shift (dp) */
    float getSelectionShift();

    float getValueTextSize();

    int getValueTextColor(int index);
}
