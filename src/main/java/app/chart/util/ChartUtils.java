package app.chart.util;

/**
 * Number helpers of the axis renderer's tick computation.
 */
public class ChartUtils {

    /**
     * Rounds to one significant digit: 0.0734 gives 0.07, 362 gives 400. Zero, NaN and infinity
     * give 0.
     */
    public static double niceNumber(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0) {
            return 0;
        }
        // For 362: log10 is about 2.56, so digits is 3, magnitude is 0.01, round(3.62) is 4, and 4
        // / 0.01 gives 400.
        double digits = Math.ceil(Math.log10(number < 0 ? -number : number));
        double magnitude = Math.pow(10, 1 - (int) digits);
        return Math.round(number * magnitude) / magnitude;
    }

    /**
     * The next double above value (value itself when it is infinite), so that a last tick computed
     * as a multiple of the step is not lost to rounding when ticks are counted up to it.
     */
    public static double roundValue(double value) {
        // NaN stays NaN, and negative infinity moves up to -Double.MAX_VALUE.
        return value == Double.POSITIVE_INFINITY ? value : Math.nextUp(value);
    }
}
