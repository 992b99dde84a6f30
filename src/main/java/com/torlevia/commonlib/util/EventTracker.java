/*
 * Sends each event to Umeng through MobclickAgent and, for most methods, also to AnalyticsUtil,
 * whose copy holds only strings and gains the user id. Object-valued parameter maps are turned
 * into String maps for AnalyticsUtil, with null values becoming empty strings in
 * logEventWithParams but dropped in logClickEventWithParams. Click events go to Umeng under the
 * fixed id "click_event" with the real id as a parameter, while the retract, unfold and key-value
 * helpers use their event name as both id and parameter key.
 */
package com.torlevia.commonlib.util;

import android.content.Context;
import android.text.TextUtils;

import com.torlevia.commonlib.log.DebugLog;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 说明：多平台事件收集工具类
 */
public class EventTracker {

    public static void logEvent(Context context, String eventId) {
        // Neither context nor eventId is checked here; both go straight to both trackers.
        MobclickAgent.onEvent(context, eventId);
        AnalyticsUtil.logEvent(context, eventId);
    }

    public static void logEventWithParams(Context context, String eventId,Map<String, Object> params) {
        // Umeng receives the original Object values; only the AnalyticsUtil copy is converted.
        MobclickAgent.onEventObject(context, eventId, params);
        Map<String, String> paramsMap = new HashMap<>();
        if (params != null) {
            for (String key : params.keySet()) {
                Object values = params.get(key);
                if (values != null) {
                    paramsMap.put(key, values.toString());
                } else {
                    // A null value is kept as "" so its key still appears in the AnalyticsUtil
                    // log.
                    paramsMap.put(key, "");
                }
            }
        }
        AnalyticsUtil.logEventWithParams(context, eventId, paramsMap);
    }

    public static void logClickEvent(Context context, String eventId) {
        try {
            // Logged at error level before the empty check, so an empty id is logged but never
            // sent.
            DebugLog.e("click_enent value:" + eventId);
            if (TextUtils.isEmpty(eventId)) {
                return;
            }
            Map<String, Object> stringStringMap = new HashMap<>();
            stringStringMap.put("click_event", eventId);
            // The real id travels as the value of "click_event"; this method does not call
            // AnalyticsUtil.
            MobclickAgent.onEventObject(context, "click_event", stringStringMap);
        } catch (Exception e) {
            DebugLog.e("click_enent err:" + e);
        }
    }

    public static void logClickEventWithParams(Context context, String eventId, Map<String, Object> params) {
        try {
            DebugLog.e("click_enent value:" + eventId);
            if (TextUtils.isEmpty(eventId)) {
                return;
            }

            // Built before "click_event" is added, so the AnalyticsUtil copy lacks that key, and
            // null values are left out entirely.
            Map<String, String> paramsMap = new HashMap<>();
            if (params != null) {
                for (String key : params.keySet()) {
                    Object values = params.get(key);
                    if (values != null) {
                        paramsMap.put(key, values.toString());
                    }
                }
                // Writes into the caller's map, so the caller sees the added key; an unmodifiable
                // map throws here and the catch drops the event for both trackers.
                params.put("click_event", eventId);
            } else {
                // With no params, Umeng receives an empty map without the "click_event" key.
                params = new HashMap<>();
            }
            MobclickAgent.onEventObject(context, "click_event", params);
            AnalyticsUtil.logEventWithParams(context, eventId, paramsMap);
        } catch (Exception e) {
            DebugLog.e("click_enent err:" + e);
        }
    }

    public static void logRetractClick(Context context) {
        try {
            DebugLog.e("homePage_RetractClick");
            Map<String, Object> stringStringMap = new HashMap<>();
            stringStringMap.put("homePage_RetractClick", "homePage_RetractClick");
            MobclickAgent.onEventObject(context, "homePage_RetractClick", stringStringMap);
            AnalyticsUtil.logEvent(context, "homePage_RetractClick");
        } catch (Exception e) {
            DebugLog.e("homePage_RetractClick err:" + e);
        }
    }

    public static void logUnfoldClick(Context context) {
        try {
            DebugLog.e("homePage_UnfoldClick");
            Map<String, Object> stringStringMap = new HashMap<>();
            stringStringMap.put("homePage_UnfoldClick", "homePage_UnfoldClick");
            MobclickAgent.onEventObject(context, "homePage_UnfoldClick", stringStringMap);
            AnalyticsUtil.logEvent(context, "homePage_UnfoldClick");
        } catch (Exception e) {
            DebugLog.e("homePage_UnfoldClick err:" + e);
        }
    }

    public static void logKeyValueEvent(Context context, String key, String value) {
        try {
            // Both key and value must be non-empty; the key doubles as the Umeng event id, and
            // only Umeng receives this event.
            if (TextUtils.isEmpty(value) || TextUtils.isEmpty(key)) {
                return;
            }
            Map<String, Object> stringStringMap = new HashMap<>();
            stringStringMap.put(key, value);
            MobclickAgent.onEventObject(context, key, stringStringMap);
        } catch (Exception e) {
            DebugLog.e("click_enent err:" + e);
        }
    }
}
