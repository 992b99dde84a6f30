package cn.evvitra.ad.inland.base.util.date;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class EvvitraDateUtils {
    private EvvitraDateUtils() {
    }

    public static String getFormatDate(long timeMillis) {
        // A new formatter is built on every call because SimpleDateFormat is not thread-safe. Uses
        // the default locale and time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(new Date(timeMillis));
    }
}
