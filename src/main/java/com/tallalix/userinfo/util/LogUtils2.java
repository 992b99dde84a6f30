/*
 * Logging facade with a fixed default TAG; each method takes its tag and message and discards
 * them, so call sites compile and run without output.
 */
package com.tallalix.userinfo.util;

// 日志输出已关闭，以下方法均为空实现
public class LogUtils2 {
    public final static String TAG = "ZmCalendar";

    public static void logMessage(String msg){
    }

    public static void logTagged(String tag, String msg){
    }

    public static void logTaggedDebug(String tag, String msg){
    }

    public static void logError(String tag, String errorMsg){
    }

    public static void loge(String tag, String msg){
    }

    public static void logNote(String notes){
    }

}
