/*
 * Reads and writes single values in a named private SharedPreferences file, opening it by name on
 * each call. A null context short-circuits: getters return false, 0 or an empty string, and
 * setters return false without writing. Setters use commit, which blocks the calling thread until
 * the write finishes and returns whether it succeeded.
 */
package com.tallalix.userinfo.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsUtils {

    static public Boolean getBooleanPref(Context context, String spName, String key) {
        if (null == context) return false;

        SharedPreferences settings = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        // A missing key also yields false, so an absent key and a stored false look the same.
        return settings.getBoolean(key, false);
    }

    static public Long getLongPref(Context context, String spName, String key) {
        if (null == context) return 0L;

        SharedPreferences settings = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        return settings.getLong(key, 0L);
    }

    static public String getStringPref(Context context, String spName, String key) {
        if (null == context) return "";

        SharedPreferences settings = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        return settings.getString(key, "");
    }

    static public boolean putBooleanPref(Context context, String spName, String key, Boolean val) {
        if (null == context) return false;

        SharedPreferences settings = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // val is unboxed here, so a null Boolean throws NullPointerException.
        editor.putBoolean(key, val);

        return editor.commit();
    }

    static public boolean putLongPref(Context context, String spName, String key, Long val) {
        if (null == context) return false;

        SharedPreferences settings = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // val is unboxed here, so a null Long throws NullPointerException.
        editor.putLong(key, val);

        return editor.commit();
    }

    static public boolean putStringPref(Context context, String spName, String key, String val) {
        if (null == context) return false;

        SharedPreferences settings = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, val);

        return editor.commit();
    }
}
