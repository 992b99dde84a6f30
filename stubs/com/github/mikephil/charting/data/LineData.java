// Stand-in for MPAndroidChart's LineData: the line data sets a LineChart draws.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<LineDataSet> dataSets;

    public LineData(LineDataSet... sets) {
        dataSets = new ArrayList<>(Arrays.asList(sets));
    }

    public LineData(List<LineDataSet> sets) {
        // Copied here; MPAndroidChart keeps the caller's list.
        dataSets = new ArrayList<>(sets);
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }
}
