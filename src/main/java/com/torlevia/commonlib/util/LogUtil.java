/*
 * Adds the caller's file name, line number and method name in front of each message and passes it
 * to DebugLog. logError uses DebugLog.e, and every other method uses DebugLog.d, with or without a
 * tag.
 */
package com.torlevia.commonlib.util;

import com.torlevia.commonlib.log.DebugLog;

public class LogUtil {
    public static String callerLocation() {
        // Index 4 depends on call depth. On Android, frames 0 and 1 are the stack-trace calls,
        // frame 2 is callerLocation and frame 3 is the LogUtil method, so frame 4 is its caller.
        // Calling callerLocation directly or through another wrapper picks a different frame.
        StackTraceElement caller = Thread.currentThread().getStackTrace()[4];
        return caller.getFileName() + "(" + caller.getLineNumber() + ") " + caller.getMethodName() + ": ";
    }

    public static void logDebug(String info) {
        DebugLog.d(callerLocation() + info);
    }

    public static void logDebugTag(String tag, String info) {
        DebugLog.d(tag, callerLocation() + info);
    }

    public static void logError(String info) {
        DebugLog.e(callerLocation() + info);
    }

    public static void logDebugWithTag(String tag, String info) {
        String msg = callerLocation() + info;
        DebugLog.d(tag, msg);
    }

    public static void logDebugThrowable(String tag, String info, Throwable throwable) {
        String msg = callerLocation() + info;
        DebugLog.d(tag, msg);
    }

    public static void logDebugInfo(String info) {
        DebugLog.d(callerLocation() + info);
    }

    public static void logDebugTagInfo(String tag, String info) {
        DebugLog.d(tag, callerLocation() + info);
    }

    public static void logInfo(String info) {
        DebugLog.d(callerLocation() + info);
    }

    public static void logTagInfo(String tag, String info) {
        DebugLog.d(tag, callerLocation() + info);
    }

    public static void logTagVerbose(String tag, String info) {
        DebugLog.d(tag, callerLocation() + info);
    }

    public static void logTagThrowable(String tag, String info, Throwable throwable) {
        String msg = callerLocation() + info;
        DebugLog.d(tag, msg);
    }
}
