/*
 * JSON helpers built around one shared Gson that writes and reads dates as "yyyy-MM-dd HH:mm:ss".
 * toJson, fromJson and fromJsonList return null instead of throwing when gson is null. fromJson
 * and fromJsonList also return null when parsing fails and log the failing input through DebugLog.
 */
package com.torlevia.commonlib.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.torlevia.commonlib.log.DebugLog;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class GsonUtil {
    public static final String TAG = "GsonUtil";
    /**
     * The field is public and non-final, so it can be replaced or set to null; the first three
     * helpers check it before use.
     */
    public static Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    public static String toJson(Object object) {
        return gson == null ? null : gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        T obj;
        if(gson != null) {
            try {
                obj = gson.fromJson(json, cls);
            } catch(Exception e) {
                DebugLog.e(TAG, "GsonToBean Exception : " + e + " string = " + json);
                obj = null;
            }

            return obj;
        }

        return null;
    }

    public static <T> List<T> fromJsonList(String json, Class<T> cls) {
        if(gson != null) {
            List list;
            try {
                // TypeToken.getParameterized builds the runtime type List<cls>, so the elements
                // are real cls instances and not generic maps.
                list = gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
            } catch(Exception e) {
                DebugLog.e(TAG, "GsonToList Exception : " + e + " string = " + json);
                return null;
            }

            return list;
        }

        return null;
    }

    public static <T> List<T> parseJsonArray(String json, Class<T> cls) {
        // This method uses its own default Gson, so the shared date format does not apply here.
        Gson gson = new Gson();
        List list = new ArrayList();
        // Parsing happens outside the try, so malformed JSON or a top level that is not an array
        // throws to the caller. An element that fails to convert stops the loop, and only the
        // elements converted before it are returned.
        JsonArray jr = new JsonParser().parse(json).getAsJsonArray();

        try {
            for (JsonElement rs : jr) {
                list.add(gson.fromJson(rs, cls));
            }
        } catch(Exception e) {
            DebugLog.e(TAG, "jsonToList Exception : " + e);
        }

        return list;
    }
}
