/*
 * Declares nothing of its own; every member comes from ChartViewport.
 */
package app.chart.util;

public class EmptyChartData extends ChartViewport {
    
}
