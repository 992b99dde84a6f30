/*
 * Appends an AdapterLoader's finished flag to a caller-built message and logs it as one
 * error-level line.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * 广告状态日志工具类
 */
public final class AdStateLogger {

    public static void logTaskState(AdapterLoader adapterLoader, StringBuilder builder) {
        builder.append((adapterLoader.isFinished()));
        LogEvvitra.e(builder.toString());
    }
}
