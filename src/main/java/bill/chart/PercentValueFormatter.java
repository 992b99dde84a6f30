package bill.chart;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;

import l6.l_2;

public class PercentValueFormatter extends l_2 {

	public DecimalFormat format ;

	public PieChart chart;

	public PercentValueFormatter(){
		// Uses the default locale's separators. For example, 1234.56 formats as "1,234.6 %".
		format = new DecimalFormat("###,###,##0.0");
	}

	public PercentValueFormatter(PieChart pieChart) {
		this();
		this.chart = pieChart;
	}

	@Override
	public String h(float value) {
		return format.format(value) + " %";
	}

	@Override
	public String i(float value, PieEntry pieEntry) {
		return h(value);
	}

}
