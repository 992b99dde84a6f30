/*
 * Reads and writes the feature's flags, times and device id in one private SharedPreferences file.
 * Each typed accessor maps to one key constant and goes through a generic get or put helper. Every
 * helper tolerates a null Context: getters then return their default and putters return false
 * without writing. Writes use commit, so they happen synchronously and report success.
 */
package nucleic;

import android.content.Context;
import android.content.SharedPreferences;

public class NucleicPrefs {
    /**
     * Every helper opens this same file, so all keys here share one namespace.
     */
    public static final String PREFS_NAME = "zm_nucleic";
    public static final String KEY_PERIOD_VALIDITY = "nucleic_period_validity_time";
    public static final String KEY_ACID_TIME = "nucleic_acid_time";
    public static final String KEY_SMALL_ALIVE = "is_nucleic_small_alive";
    public static final String KEY_BIG_ALIVE = "is_nucleic_big_alive";
    public static final String KEY_REMIND_TIME = "nucleic_remind_time";
    public static final String KEY_SHOW = "is_show_nucleic";
    public static final String KEY_PUSH_DEVICE_ID = "nucleic_push_device_id";

    public static void setSmallAlive(Context context, boolean isAlive) {
        putBoolean(context, KEY_SMALL_ALIVE, isAlive);
    }
    public static boolean isSmallAlive(Context context) {
        return getBoolean(context, KEY_SMALL_ALIVE);
    }
    public static void setBigAlive(Context context, boolean isAlive) {
        putBoolean(context, KEY_BIG_ALIVE, isAlive);
    }
    public static boolean isBigAlive(Context context) {
        return getBoolean(context, KEY_BIG_ALIVE);
    }

    public static void setPeriodValidityTime(Context context, long time) {
        putLong(context, KEY_PERIOD_VALIDITY, time);
    }

    public static long getPeriodValidityTime(Context context) {
        return getLong(context, KEY_PERIOD_VALIDITY);
    }

    /**
     * Times are plain longs; an unwritten key reads as 0, which NucleicManager also writes to
     * clear the acid and remind times.
     */
    public static void setAcidTime(Context context, long time) {
        putLong(context, KEY_ACID_TIME, time);
    }

    public static void setRemindTime(Context context, long time) {
        putLong(context, KEY_REMIND_TIME, time);
    }

    public static long getAcidTime(Context context) {
        return getLong(context, KEY_ACID_TIME);
    }

    public static long getRemindTime(Context context) {
        return getLong(context, KEY_REMIND_TIME);
    }

    public static void setShowNucleic(Context context, boolean show) {
        putBoolean(context, KEY_SHOW, show);
    }

    /**
     * Unlike the other boolean getters, the caller chooses the fallback, used both for a missing
     * key and for a null Context.
     */
    public static boolean isShowNucleic(Context context, boolean showDefaultValue) {
        return getBooleanOr(context, KEY_SHOW, showDefaultValue);
    }

    public static void setPushDeviceId(Context context, String deviceId) {
        putString(context, KEY_PUSH_DEVICE_ID, deviceId);
    }

    public static String getPushDeviceId(Context context) {
        return getString(context, KEY_PUSH_DEVICE_ID);
    }

    /**
     * Returns 0 for a null Context or an absent key, so getPeriodValidityTime before any
     * setPeriodValidityTime call yields 0.
     */
    public static long getLong(Context context, String name) {
        if(context == null) {
            return 0;
        }

        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return preferences.getLong(name, 0);
    }

    /**
     * commit writes on the calling thread and returns whether the write reached storage; that
     * result is passed back unchanged.
     */
    public static boolean putLong(Context context, String name, long value) {
        if(context == null) {
            return false;
        }

        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        editor.putLong(name, value);
        return editor.commit();
    }

    public static boolean putString(Context context, String name, String tip) {
        if(context == null) {
            return false;
        }

        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        editor.putString(name, tip);
        return editor.commit();
    }

    /**
     * An absent key and a null Context both read as an empty string, which NucleicManager treats
     * as no device id yet.
     */
    public static String getString(Context context, String name) {
        if(context == null) {
            return "";
        }

        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return preferences.getString(name, "");
    }

    /**
     * isShow is a boxed Boolean that editor.putBoolean unboxes, so it must not be null.
     */
    public static boolean putBoolean(Context context, String name, Boolean isShow) {
        if(context == null) {
            return false;
        }

        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        editor.putBoolean(name, isShow);
        return editor.commit();
    }

    /**
     * Falls back to isShow for a null Context or an absent key; getBoolean below does the same
     * with a fixed false fallback.
     */
    public static Boolean getBooleanOr(Context context, String name, boolean isShow) {
        if(context == null) {
            return isShow;
        }

        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return preferences.getBoolean(name, isShow);
    }

    public static Boolean getBoolean(Context context, String name) {
        if(context == null) {
            return false;
        }

        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return preferences.getBoolean(name, false);
    }
}
