// Stand-in for MPAndroidChart's PieData (the data set of a PieChart and its value text).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PieData {
    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public List<IPieDataSet> getDataSets() {
        return dataSet == null ? new ArrayList<>() : Collections.singletonList(dataSet);
    }

    public float getYValueSum() {
        return dataSet == null ? 0 : dataSet.ySum();
    }

    public int getEntryCount() {
        return dataSet == null ? 0 : dataSet.getEntryCount();
    }

    public void setValueFormatter(ValueFormatter formatter) {
        if (dataSet != null) dataSet.setValueFormatter(formatter);
    }

    /** in dp */
    public void setValueTextSize(float size) {
        if (dataSet != null) dataSet.setValueTextSize(size);
    }

    public void setValueTextColor(int color) {
        if (dataSet != null) dataSet.setValueTextColor(color);
    }

    public void setValueTextColors(List<Integer> colors) {
        if (dataSet != null) dataSet.setValueTextColors(colors);
    }
}
