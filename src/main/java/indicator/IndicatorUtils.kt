package indicator

import android.content.res.Resources
import app.indicator.IndicatorOptions

object IndicatorUtils {

    /**
     * Converts DP value to PX.
     *
     * @param dpValue the size in DP
     * @return the size in PX
     */
    @JvmStatic
    fun dpToPx(dpValue: Float): Int {
        // Adding 0.5 before truncation rounds to the nearest pixel, e.g. 10dp at density 2.75
        // gives 28 rather than 27.
        return (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Calculates the radius of items.
     *
     * @param maxDiameter the max diameter of item
     * @return the radius of item
     */
    fun calculateRadius(maxDiameter: Float): Float {
        return maxDiameter / 2
    }

    /**
     * Calculates the center of item.
     *
     * @param indicatorOptions the indicator options
     * @param maxDiameter the max diameter of item
     * @param index the position of item
     */
    fun calculateItemCenter(
            indicatorOptions: IndicatorOptions, maxDiameter: Float, index: Int): Float {

        // Each later item starts one item width plus spacing further along; e.g. diameter 8, width
        // 8, spacing 4, index 2 gives 28.
        return maxDiameter / 2 + (indicatorOptions.getItemWidth() + indicatorOptions.getItemSpacing()) * index
    }
}
