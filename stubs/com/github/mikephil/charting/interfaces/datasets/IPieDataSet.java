// Stand-in for MPAndroidChart's IPieDataSet (what a pie renderer reads from a data set).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;

public interface IPieDataSet {
    /** xValuePosition */
    PieDataSet.ValuePosition H0();

    /** yValuePosition */
    PieDataSet.ValuePosition Q0();

    /** valueFormatter */
    ValueFormatter s();

    /** entry count */
    int f1();

    /** entry at an index */
    PieEntry u(int index);

    /** value line colour */
    int D0();

    /** value line width (dp) */
    float w();

    /** icons offset */
    MPPointF g1();

    /** value line part 1 length */
    float x();

    /** value line part 2 length */
    float J();

    /** value line part 1 offset percentage */
    float a1();

    /** is value line variable length */
    boolean R0();

    /** uses the slice colour as value line colour */
    boolean V0();

    /** colour of an index */
    int D(int index);

    /** draw icons */
    boolean p0();

    /** draw values */
    boolean R();

    /** slice space (dp) */
    float getSliceSpace();

    /** selection shift (dp) */
    float getSelectionShift();

    float getValueTextSize();

    int getValueTextColor(int index);
}
