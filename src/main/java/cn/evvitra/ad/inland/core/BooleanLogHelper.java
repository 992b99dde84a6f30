package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * 打印日志
 */
public final class BooleanLogHelper {
    /**
     * append boolean and log error
     * @param sb 拼接string
     * @param data 参数
     */
    public static void appendBooleanAndLog(StringBuilder sb, boolean data) {
        // The builder is changed in place, so the caller's later appends follow this value.
        sb.append(data);
        LogEvvitra.e(sb.toString());
    }
}
