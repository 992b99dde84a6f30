/*
 * Synchronized static wrappers that read and write string and long values in one private
 * SharedPreferences file.
 */
package com.fenvezo.ads.union.util;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigPrefs {
    /**
     * All accessors share the private preferences file "fenvezo.union.config". A missing key returns
     * "" here and 0 in getLong2.
     */
    public static synchronized String getString2(Context context, String str) {
        return context.getSharedPreferences("fenvezo.union.config", Context.MODE_PRIVATE).getString(str, "");
    }

    public static synchronized long getLong2(Context context, String str) {
        return context.getSharedPreferences("fenvezo.union.config", Context.MODE_PRIVATE).getLong(str, 0);
    }

    /**
     * commit writes synchronously and returns whether the write succeeded. The class-level lock
     * keeps these accessors from interleaving within one process.
     */
    public static synchronized boolean putString(Context context, String str, String str2) {
        SharedPreferences.Editor edit = context.getSharedPreferences("fenvezo.union.config", Context.MODE_PRIVATE).edit();
        edit.putString(str, str2);
        return edit.commit();
    }

    /**
     * Same pattern as putString, for a long value, returning the result of commit.
     */
    public static synchronized boolean putLong(Context context, String str, long j) {
        SharedPreferences.Editor edit = context.getSharedPreferences("fenvezo.union.config", Context.MODE_PRIVATE).edit();
        edit.putLong(str, j);
        return edit.commit();
    }

}
