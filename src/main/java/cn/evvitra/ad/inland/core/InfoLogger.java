package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * Appends the proxy's log detail to the builder and logs the result.
 */
public final class InfoLogger {

    /**
     * Logs at error level even though the content is informational.
     */
    public static void appendAndLog(BiddingAdProxy biddingAdProxy, StringBuilder stringBuilder) {
        stringBuilder.append(biddingAdProxy.isLoadAllFinished2());
        LogEvvitra.e(stringBuilder.toString());
    }
}
