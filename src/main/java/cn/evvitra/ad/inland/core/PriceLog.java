/*
 * Logs the message with the price appended, through LogEvvitra.e.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class PriceLog {
    public static void logPrice(String message, double v) {
        LogEvvitra.e(message + v);
    }
}
