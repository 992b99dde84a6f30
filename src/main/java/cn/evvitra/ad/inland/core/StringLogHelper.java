package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * 打印日志
 */
public final class StringLogHelper {

    /**
     * append two strings and log error
     * @param sb 拼接string
     * @param data1 参数1
     * @param data2 参数2
     */
    public static void appendStringsAndLog(StringBuilder sb, String data1, String data2) {
        // Appends data1 then data2 with no separator, so "a" and "b" log as "ab".
        sb.append(data1);
        sb.append(data2);
        LogEvvitra.e(sb.toString());
    }
}
