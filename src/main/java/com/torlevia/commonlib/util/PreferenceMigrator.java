package com.torlevia.commonlib.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

/**
 * Moves settings that older versions kept in the default preference file into the app's settings
 * file, once; values already present there win.
 */
public class PreferenceMigrator {
    public static final String MIGRATED_KEY = "legacy_preferences_copied";

    public static void copyLegacyPreferences(Context context) {
        // The flag lives in the target file, so the copy runs once per install unless that file is
        // cleared.
        if (CalendarPrefs.getBoolean(context, MIGRATED_KEY)) {
            return;
        }
        // The legacy file is only read; its contents stay in place.
        SharedPreferences legacy = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        SharedPreferences target = context.getSharedPreferences(CalendarPrefs.PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = target.edit();
        for (Map.Entry<String, ?> entry : legacy.getAll().entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // Keys already present in the target are never overwritten by legacy values.
            if (target.contains(key)) {
                continue;
            }
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Set) {
                // SharedPreferences stores only string sets, so this cast matches what getAll
                // returns.
                @SuppressWarnings("unchecked") Set<String> set = (Set<String>) value;
                editor.putStringSet(key, set);
            }
        }
        // The flag goes out in the same apply as the copied values, so they land together.
        editor.putBoolean(MIGRATED_KEY, true).apply();
    }
}
