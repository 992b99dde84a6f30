/*
 * Sends usage events to a collection server. The report methods check input and hand work to the
 * HandlerUtils executor; each post step builds an McpCountBean with an event map in active and a
 * fresh Base, serializes it with Gson and sends it through ApiClient synchronously on that worker
 * thread. Failures are caught and logged, never thrown to the caller.
 */
package com.torlevia.commonlib.mcp;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.HandlerUtils;

import java.util.HashMap;

import calendar.net.ApiClient;

public class McpReporter {
    public static final String REPORT_URL = "https://collect.example:8601/send";

    /**
     * Returns without sending when key is empty; otherwise the post runs later on the executor, so
     * the calling thread does no I/O.
     */
    public static void reportEnterKey(final Context context, final String key, final String channel, final String OAid) {
        if (TextUtils.isEmpty(key)) {
            DebugLog.d("mcp_report search key is null will return");
            return;
        }
        HandlerUtils.getInstance().getExecutor().execute(() -> {
            postEnterKey(key, context, channel, OAid);
        });
    }

    public static void reportSplashKey(final Context context, final String key, final String channel, final String OAid) {
        if (TextUtils.isEmpty(key)) {
            DebugLog.d("mcp_report search key is null will return");
            return;
        }
        HandlerUtils.getInstance().getExecutor().execute(() -> {
            postSplashKey(key, context, channel, OAid);
        });
    }

    /**
     * Blocks on execute() until the server answers, so it belongs on a worker thread; the response
     * body is discarded. The payload has source "calendar" and active {"enter_type": name}.
     */
    public static void postEnterKey(String name, Context context, String channel, String OAid) {
        try {
            McpCountBean bean = new McpCountBean();
            HashMap<Object, Object> stringStringHashMap = new HashMap<>();
            stringStringHashMap.put("enter_type", name);
            bean.setActive(stringStringHashMap);
            bean.setBase(bean.new Base(context, channel, OAid));
            bean.setSource("calendar");
            bean.setExtra("extra");
            String json = new Gson().toJson(bean);
            DebugLog.d("mcp_report enter key postData:" + json);
            ApiClient.getApi().send(ApiClient.createJsonBody(json)).execute().body();
        } catch (Exception e) {
            DebugLog.e("mcp_report enter key err:" + e.toString());
        }

    }

    /**
     * Same as postEnterKey except the active map key is "splash_type".
     */
    public static void postSplashKey(String name, Context context, String channel, String OAid) {
        try {
            McpCountBean bean = new McpCountBean();
            HashMap<Object, Object> stringStringHashMap = new HashMap<>();
            stringStringHashMap.put("splash_type", name);
            bean.setActive(stringStringHashMap);
            bean.setBase(bean.new Base(context, channel, OAid));
            bean.setSource("calendar");
            bean.setExtra("extra");
            String json = new Gson().toJson(bean);
            DebugLog.d("mcp_report enter key postData:" + json);
            ApiClient.getApi().send(ApiClient.createJsonBody(json)).execute().body();
        } catch (Exception e) {
            DebugLog.e("mcp_report enter key err:" + e.toString());
        }
    }

    /**
     * Keys go in as event, num, timestamp, so a num of "event" replaces eventName and a num of
     * "timestamp" is overwritten by the current time in milliseconds.
     */
    public static void reportEvent(final Context context, String eventName, String num, String value, final String channel, final String OAid) {
        HashMap<Object, Object> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("event", eventName);
        stringStringHashMap.put(num, value);
        stringStringHashMap.put("timestamp", System.currentTimeMillis());
        postEvent(context, stringStringHashMap, channel, OAid);
    }

    /**
     * The map is serialized later on the executor thread, so changes made to it after this call
     * returns can still reach the payload. Events use source "couplet"; the body is cast to
     * JsonObject only for logging, and a failed cast is caught like any other error.
     */
    public static void postEvent(final Context context, HashMap stringStringHashMap, final String channel, final String OAid) {
        HandlerUtils.getInstance().getExecutor().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    McpCountBean bean = new McpCountBean();
                    bean.setActive(stringStringHashMap);
                    bean.setBase(bean.new Base(context, channel, OAid));
                    bean.setSource("couplet");
                    bean.setExtra("extra");
                    String json = new Gson().toJson(bean);
                    DebugLog.d("app_mcp_report enter key postData:" + json);
                    JsonObject newData = (JsonObject) ApiClient.getApi().send(ApiClient.createJsonBody(json)).execute().body();
                    DebugLog.d("app_mcp_report enter key newData:xxx newData:" + newData);
                } catch (Exception e) {
                    DebugLog.d("McpReportManager", "oneSearchNewReport key err:" + e.toString());
                }
            }
        });
    }
}
