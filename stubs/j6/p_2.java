// Stand-in for MPAndroidChart's PieData (the data set of a PieChart and its value text), under the short name its callers use.
package j6;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class p_2 {
    private final PieDataSet dataSet;

    public p_2(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    /** getDataSets */
    public List<IPieDataSet> q() {
        return dataSet == null ? new ArrayList<>() : Collections.singletonList(dataSet);
    }

    /** getYValueSum */
    public float T() {
        return dataSet == null ? 0 : dataSet.ySum();
    }

    /** getEntryCount */
    public int r() {
        return dataSet == null ? 0 : dataSet.f1();
    }

    /** setValueFormatter */
    public void L(ValueFormatter formatter) {
        if (dataSet != null) dataSet.T0(formatter);
    }

    /** setValueTextSize (dp) */
    public void O(float size) {
        if (dataSet != null) dataSet.G(size);
    }

    /** setValueTextColor */
    public void M(int color) {
        if (dataSet != null) dataSet.w1(color);
    }

    /** setValueTextColors */
    public void N(List<Integer> colors) {
        if (dataSet != null) dataSet.setValueTextColors(colors);
    }
}
