package app.util2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting for request parameters.
 */
public class DateUtils {

    /** Formats a time in milliseconds with the given pattern, in the device's time zone. */
    public static String formatTime(long timeMillis, String pattern) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. The
        // locale only sets month and day names.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timeMillis));
    }
}
