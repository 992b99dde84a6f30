/*
 * Formats pie values as numbers with grouping and one decimal place, followed by a space and a
 * percent sign.
 */
package bill.chart;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class PercentValueFormatter extends ValueFormatter {

	public DecimalFormat format ;

	public PieChart chart;

	public PercentValueFormatter(){
		// For example, 12.345 becomes "12.3" and 1234.5 becomes "1,234.5", before " %" is added.
		format = new DecimalFormat("###,###,##0.0");
	}

	public PercentValueFormatter(PieChart pieChart) {
		this();
		this.chart = pieChart;
	}

	@Override
	public String getFormattedValue(float value) {
		return format.format(value) + " %";
	}

	@Override
	public String getPieLabel(float value, PieEntry pieEntry) {
		// The entry is ignored, so each slice is formatted from its value alone.
		return getFormattedValue(value);
	}

}
