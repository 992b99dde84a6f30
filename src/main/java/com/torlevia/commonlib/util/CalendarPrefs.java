package com.torlevia.commonlib.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings file "ZmCalendar" (the same file WeatherUtils keeps the location in).
 * Getters without a default read false, 0 or null.
 */
public class CalendarPrefs {
    /**
     * Existing user data and PreferenceMigrator's target both live under this name, so renaming it
     * loses all stored settings.
     */
    public static final String PREFS_NAME = "ZmCalendar";

    /**
     * The framework keeps one instance per file name, so calling this on every access costs no
     * extra disk read.
     */
    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply() writes to disk asynchronously, but the in-memory copy is updated at once, so a
        // get right after sees the new value.
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        getPrefs(context).edit().putInt(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        getPrefs(context).edit().putLong(key, value).apply();
    }

    public static void putFloat(Context context, String key, float value) {
        getPrefs(context).edit().putFloat(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPrefs(context).getBoolean(key, defValue);
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static int getInt(Context context, String key, int defValue) {
        return getPrefs(context).getInt(key, defValue);
    }

    public static int getInt(Context context, String key) {
        return getInt(context, key, 0);
    }

    public static long getLong(Context context, String key, long defValue) {
        return getPrefs(context).getLong(key, defValue);
    }

    public static String getString(Context context, String key, String defValue) {
        return getPrefs(context).getString(key, defValue);
    }

    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    /**
     * Identical to the three-argument getString: a stored null or a missing key both give
     * defValue.
     */
    public static String getStringOrDefault(Context context, String key, String defValue) {
        return getString(context, key, defValue);
    }
}
