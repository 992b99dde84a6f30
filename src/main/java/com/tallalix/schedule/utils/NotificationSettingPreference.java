package com.tallalix.schedule.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.Date;

/**
 * Settings stored in the private "notification__config" file; every getter falls back to its
 * default if context or preferences is null.
 */
public class NotificationSettingPreference {
    public static final String PREFERENCE_NAME = "notification__config";
    public static final String SOUND_KEY = "isSound_key";
    public static final String VIBRATE_KEY = "isVibrate_key";
    public static final String ALL_DAY_TIME_KEY = "allDayTime_key";
    public static final String FULL_SCREEN_KEY = "isFullScreen_key";
    public static final String LAZY_TIME_KEY = "lazytime_key";
    public static final String TOMATO_WORK_TIME_KEY = "tomato_work_time_key";
    public static final String TOMATO_REST_TIME_KEY = "tomato_rest_time_key";
    public static final String TOMATO_FINISH_TIMES_KEY = "tomato_finish_times_key";
    public static final String TOMATO_TODAY_KEY = "tomato_today_key";
    public static final String TOMATO_SHOW_TIPS_KEY = "tomato_show_tips_key";

    public Context context;
    public SharedPreferences preferences;
    public static volatile NotificationSettingPreference instance = null;

    /**
     * Double-checked lazy singleton; the volatile field makes the built instance visible to other
     * threads. Only the context of the first call is kept, so later contexts are ignored.
     */
    public static NotificationSettingPreference getInstance(Context context) {
        if (instance == null) {
            synchronized (NotificationSettingPreference.class) {
                if (instance == null) {
                    instance = new NotificationSettingPreference(context);
                }
            }
        }
        return instance;
    }

    public NotificationSettingPreference(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public boolean isSound() {
        if (context != null && preferences != null) {
            return preferences.getBoolean(SOUND_KEY, true);
        } else {
            return true;
        }
    }

    public boolean isVibrate() {
        if (context != null && preferences != null) {
            return preferences.getBoolean(VIBRATE_KEY,false);
        } else {
            return false;
        }
    }

    /**
     * The stored string is the enum constant name; a name that no longer matches a constant makes
     * valueOf throw IllegalArgumentException.
     */
    public LazyTime getLazyTime() {
        if (context != null && preferences != null) {
            return LazyTime.valueOf(preferences.getString(LAZY_TIME_KEY, LazyTime.十分钟后.name()));
        } else {
            return LazyTime.十分钟后;
        }
    }

    public long getLongPref(String key, long de) {
        if (context != null && preferences != null) {
            return preferences.getLong(key, de);
        } else {
            return de;
        }
    }

    public String getStringPref(String key, String de) {
        if (context != null && preferences != null) {
            return preferences.getString(key, de);
        } else {
            return de;
        }
    }

    /**
     * apply() writes in the background and does not report failure.
     */
    public void putLongPref(String key, long de) {
        if (context != null && preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(key, de);
            editor.apply();
        }
    }

    public void putStringPref(String key, String de) {
        if (context != null && preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, de);
            editor.apply();
        }
    }

    public void putBooleanPref(String key, boolean de) {
        if (context != null && preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(key, de);
            editor.apply();
        }
    }

    /**
     * Default is today at 08:00 with seconds and milliseconds from now, e.g. 08:00:37.412, not
     * exactly 08:00:00. Only the time of day is meaningful to callers of an all-day time.
     */
    public Date getAllDayTime() {
        if (context != null && preferences != null) {
            Calendar ca = Calendar.getInstance();
            ca.set(Calendar.MINUTE, 0);
            ca.set(Calendar.HOUR_OF_DAY, 8);
            return new Date(preferences.getLong(ALL_DAY_TIME_KEY, ca.getTimeInMillis()));
        } else {
            // Without preferences this returns the current moment, not the 08:00 default.
            return new Date();
        }
    }

    public boolean isFullScreen() {
        if (context != null && preferences != null) {
            return preferences.getBoolean(FULL_SCREEN_KEY, true);
        } else {
            return true;
        }
    }

    public void setSound(boolean isSound) {
        if (context != null && preferences != null) {
            putBooleanPref(SOUND_KEY, isSound);
        }
    }

    public void setVibrate(boolean isVibrate) {
        if (context != null && preferences != null) {
            putBooleanPref(VIBRATE_KEY, isVibrate);
        }
    }

    /**
     * A null allTime throws NullPointerException here.
     */
    public void setAllDayTime(Date allTime) {
        if (context != null && preferences != null) {
            putLongPref(ALL_DAY_TIME_KEY, allTime.getTime());
        }
    }

    public void setFullScreen(boolean isFullScreen) {
        if (context != null && preferences != null) {
            putBooleanPref(FULL_SCREEN_KEY, isFullScreen);
        }
    }

    /**
     * Stores the enum name so getLazyTime can read it back with valueOf; renaming a constant
     * breaks stored values.
     */
    public void setLazyTime(LazyTime lazyTime) {
        if (context != null && preferences != null) {
            putStringPref(LAZY_TIME_KEY, lazyTime.name());
        }
    }

    /**
     * Snooze delays in milliseconds, e.g. 10 * 60 * 1000 = 600000 for ten minutes; str is the
     * display label.
     */
    public enum LazyTime {
        五分钟后("5分钟", 5 * 60 * 1000),
        十分钟后("10分钟", 10 * 60 * 1000),
        十五分钟后("15分钟", 15 * 60 * 1000),
        二十钟后("20分钟", 20 * 60 * 1000);

        private LazyTime(String str, int time) {
            this.str = str;
            this.time = time;
        }

        public String getStr() {
            return str;
        }

        public int getTime() {
            return time;
        }

        private String str;
        private int time;
    }
}
