/*
 * Sets up a pie chart and fills it with spending shares per bill type. The constructor applies
 * fixed styling, installs BillPieRenderer to draw values and labels, and starts the entry
 * animation. showData then turns a map of per-type totals into slices, takes their colors and
 * names from BillTypeRegistry, and redraws. The constructor must run before showData, because
 * showData writes to the chart it stores.
 */
package bill.chart;

import android.graphics.Color;
import android.util.SparseArray;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;

public class BillPieHelper {

    public PieChart chart;

    public BillPieHelper(PieChart chart) {
        // With percent values on, the renderer shows each entry as entry/sum*100 rather than its
        // raw y value.
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);

        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setExtraOffsets(20.f,20.f,20.f,20.f);

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);

        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(61f);

        chart.setDrawCenterText(true);

        chart.setRotationAngle(0);
        // enable rotation of the chart by touch
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);

        // Replaces the default renderer, so value and label placement goes through
        // BillPieRenderer.drawValues.
        chart.setRenderer(new BillPieRenderer(chart,chart.getAnimator(),chart.getViewPortHandler()));

        // The animation starts once here; showData calls no animate method, so new data appears
        // without it.
        chart.animateY(1400, Easing.EaseInOutQuad);

        Legend legend = chart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDrawInside(false);
        legend.setEnabled(false);

        chart.setEntryLabelColor(Color.BLACK);
        chart.setEntryLabelTextSize(10.f);
        this.chart = chart;
    }

    /**
     * Each key of billsCount is a bill type code, and its value is a long[] whose index 1 holds
     * that type's amount. Every key must exist in both BillTypeRegistry maps, and totalCost must
     * be nonzero for the fractions to mean anything.
     */
    public void showData(SparseArray billsCount,long totalCost) {

        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        ArrayList<Integer> entryLabelColors = new ArrayList<>();

        for (int i = 0; i < billsCount.size(); i++) {
            int key = billsCount.keyAt(i);
            long[] ints = (long[]) billsCount.get(key);
            BillTypeRegistry.BillType billType = BillTypeRegistry.bills.get(key);
            // The slice value is a share of the total: an amount of 250 out of a totalCost of 1000
            // gives 0.25.
            PieEntry pieEntry = new PieEntry(ints[1]/(float)(totalCost),billType.getName());
            // Shares under 3% lose their label and get a transparent value color. For example,
            // 20/1000 = 0.02 produces an entry labelled "".
            if ( pieEntry.getValue() < 0.03f) {
                entryLabelColors.add(Color.TRANSPARENT);
                pieEntry = new PieEntry(ints[1]/(float)(totalCost),"");
            } else {
                entryLabelColors.add(Color.BLACK);
            }
            pieEntries.add(pieEntry);
            // colors and entryLabelColors are filled in the same order as pieEntries, so index i
            // of each list belongs to slice i.
            colors.add(BillTypeRegistry.colors.get(key));
        }

        // create pie data set
        PieDataSet dataSet = new PieDataSet(pieEntries, "Election Results");
        dataSet.setSliceSpace(3);
        dataSet.setSelectionShift(5);

        dataSet.setColors(colors);
        dataSet.setValueLinePart1OffsetPercentage(80f);
        dataSet.setValueLinePart1Length(0.3f);
        dataSet.setValueLinePart2Length(0.6f);
        dataSet.setUsingSliceColorAsValueLineColor(true);

        PieDataSet.ValuePosition position = PieDataSet.ValuePosition.OUTSIDE_SLICE;
        dataSet.setXValuePosition(position);
        dataSet.setYValuePosition(position);

        // instantiate pie data object now
        PieData data = new PieData(dataSet);
        // Because percent mode is on, the formatter receives entry/sum*100. A fraction of 0.25 in
        // fractions that sum to 1 arrives as 25.0.
        data.setValueFormatter(new PercentValueFormatter());
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.BLACK);
        // These per-entry colors replace the single color set on the line above, in slice order.
        data.setValueTextColors(entryLabelColors);

        // update pie chart
        chart.setData(data);

        // Clears any slice left selected from the earlier data.
        chart.highlightValues(null);

        // redraw the chart.
        chart.invalidate();
    }
}
