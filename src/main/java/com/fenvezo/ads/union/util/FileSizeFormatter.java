/*
 * Formats a byte count as a short string in binary units (powers of 1024), with two decimals
 * rounded half up and one of the suffixes B, KB, MB, GB or TB.
 */
package com.fenvezo.ads.union.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FileSizeFormatter {
    /**
     * These five fields hold 1024 raised to the powers one through five. Each one is the lower
     * bound of the unit it names.
     */
    private static BigDecimal KB;
    private static BigDecimal MB;
    private static BigDecimal GB;
    private static BigDecimal TB;
    private static BigDecimal PB;

    static {
        BigDecimal bigDecimal;
        BigDecimal bigDecimal2;
        BigDecimal bigDecimal3;
        BigDecimal bigDecimal4;
        BigDecimal bigDecimal5;
        bigDecimal = new BigDecimal(1024L);
        KB = bigDecimal;
        bigDecimal2 = new BigDecimal(1048576L);
        MB = bigDecimal2;
        bigDecimal3 = new BigDecimal(1073741824L);
        GB = bigDecimal3;
        bigDecimal4 = new BigDecimal(1099511627776L);
        TB = bigDecimal4;
        bigDecimal5 = new BigDecimal(1125899906842624L);
        PB = bigDecimal5;
    }

    public static String formatFileSize(long j) {
        // Negative counts are below KB and take the first branch, so -5 gives "-5B".
        BigDecimal bigDecimal = new BigDecimal(j);
        if (bigDecimal.compareTo(KB) < 0) {
            return bigDecimal + "B";
        }
        if (bigDecimal.compareTo(MB) < 0) {
            // Example: 1536 / 1024 = 1.5, which is printed as "1.50KB" because the scale is fixed
            // at two digits.
            return bigDecimal.divide(KB, 2, RoundingMode.HALF_UP) + "KB";
        }
        if (bigDecimal.compareTo(GB) < 0) {
            return bigDecimal.divide(MB, 2, RoundingMode.HALF_UP) + "MB";
        }
        if (bigDecimal.compareTo(TB) < 0) {
            return bigDecimal.divide(GB, 2, RoundingMode.HALF_UP) + "GB";
        }
        if (bigDecimal.compareTo(PB) < 0) {
            return bigDecimal.divide(TB, 2, RoundingMode.HALF_UP) + "TB";
        }
        // Reached for any count of at least 1024 TB.
        return "> 1024TB";
    }
}
