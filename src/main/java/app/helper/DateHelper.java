package app.helper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Today's date as the keys the pages store and compare.
 */
public class DateHelper {
    /** Weekday names indexed by Calendar.DAY_OF_WEEK - 1, Sunday first. */
    public static final String[] WEEK_NAMES = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getToday() {
        // SimpleDateFormat keeps mutable state, so each call builds its own formatter; the day is
        // the one in the device's time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /**
     * Today as "yyyyMMdd", the key of per-day counters.
     */
    public static String getTodayKey() {
        // Same day as getToday but without separators; for example, "2024-03-05" becomes
        // "20240305".
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
    }
}
