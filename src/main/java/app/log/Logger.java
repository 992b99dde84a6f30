package app.log;

import android.util.Log;

/**
 * Log helper of the report, digest and thread-pool code: debug lines and caught errors, by tag.
 */
public class Logger {
    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void error(String tag, Throwable throwable) {
        Log.e(tag, String.valueOf(throwable), throwable);
    }
}
