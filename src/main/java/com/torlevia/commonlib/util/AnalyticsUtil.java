/*
 * Writes analytics events and page transitions to the debug log only. Each event gets a "userId"
 * entry taken from VipListener.getUserId() as text, and each logging call swallows its own
 * exceptions so tracking never interrupts the caller. EventTracker forwards its events here
 * alongside the Umeng calls.
 */
package com.torlevia.commonlib.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.torlevia.commonlib.log.DebugLog;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsUtil {
    public static final String TAG = "AnalyticsUtil";

    /**
     * 记录统计sdk初始化日志
     *
     * @param application 上下文对象
     */
    public static void init(Application application, String channelCode, boolean isCollectExceptionOpen) {
        if (application == null) return;
        // Only the channel is logged; the exception-collection flag is not read.
        DebugLog.i(TAG, "droid统计sdk初始化 appid = " + "YOUR_APP_ID" + ", channel = " + channelCode);
    }

    /**
     * 统计事件(userId固定传递)
     *
     * @param context 上下文对象
     * @param eventId 事件id
     */
    public static void logEvent(Context context, String eventId) {
        if (context == null) return;
        try {
            Map<String, String> paramsMap = new HashMap<>();
            // String concatenation turns the id into text, a null reference becoming "null", so
            // the map always holds a string.
            paramsMap.put("userId", VipListener.getUserId() + "");
            DebugLog.i(TAG, "eventId = " + eventId + " params = " + GsonUtil.toJson(paramsMap));
        } catch (Exception e) {
        }
    }

    /**
     * 统计事件(userId固定传递)
     *
     * @param context   上下文对象
     * @param eventId   事件id
     * @param paramsMap 事件参数集合
     */
    public static void logEventWithParams(Context context, String eventId, Map<String, String> paramsMap) {
        if (context == null) return;
        if (paramsMap == null) {
            paramsMap = new HashMap<>();
        }
        // Writes into the caller's map, so the caller sees the added "userId", and any "userId" it
        // supplied is replaced.
        paramsMap.put("userId", VipListener.getUserId() + "");
        try {
            DebugLog.i(TAG, "eventId = " + eventId + " params = " + GsonUtil.toJson(paramsMap));
        } catch (Exception e) {
        }
    }

    /**
     * 记录页面暂停日志
     * @param aty   上下文对象
     */
    public static void logOnPause(Activity aty) {
        try {
            // A null activity throws inside the try and is swallowed, so nothing is logged.
            DebugLog.i(TAG, "onPause " + aty.getClass().getSimpleName());
        } catch (Exception e) {
        }
    }

    /**
     * 记录页面恢复日志
     * @param aty   上下文对象
     */
    public static void logOnResume(Activity aty) {
        try {
            DebugLog.i(TAG, "onResume " + aty.getClass().getSimpleName());
        } catch (Exception e) {
        }
    }

    public static void logPageEnd(String pageName) {
        try {
            DebugLog.i(TAG, "pageEndEvent pageName = " + pageName);
        } catch (Exception e) {
        }
    }

    public static void logPageStart(String pageName) {
        try {
            DebugLog.i(TAG, "pageStartEvent pageName = " + pageName);
        } catch (Exception e) {
        }
    }
}
