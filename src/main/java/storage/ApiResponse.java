package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes values in a named SharedPreferences file.
 */
public class ApiResponse {
    private static SharedPreferences prefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * An absent key reads as an empty string.
     */
    public static String getString(Context context, String name, String key) {
        return prefs(context, name).getString(key, "");
    }

    /**
     * An absent key reads as 0, so a stored 0 and no value look the same.
     */
    public static Integer getInt(Context context, String name, String key) {
        return prefs(context, name).getInt(key, 0);
    }

    /**
     * apply writes to disk in the background, but the new value is readable at once through the
     * same preferences.
     */
    public static void putString(Context context, String name, String key, String value) {
        prefs(context, name).edit().putString(key, value).apply();
    }

    public static void putInt(Context context, String name, String key, int value) {
        prefs(context, name).edit().putInt(key, value).apply();
    }
}
