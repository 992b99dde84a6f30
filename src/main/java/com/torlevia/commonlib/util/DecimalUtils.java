package com.torlevia.commonlib.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DecimalUtils {
    /**
     * The value rounded half-up to count decimals, without exponent: (2.345, 2) gives "2.35".
     */
    public static String formatDecimal(double value, int count) {
        // BigDecimal.valueOf goes through Double.toString, so 2.345 stays 2.345 instead of
        // 2.34499…, which is what makes half-up give 2.35.
        return BigDecimal.valueOf(value).setScale(count, RoundingMode.HALF_UP).toPlainString();
    }
}
