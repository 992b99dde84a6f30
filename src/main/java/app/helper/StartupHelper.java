package app.helper;

import android.os.SystemClock;

/**
 * Marks when the process started (App.attachBaseContext).
 */
public class StartupHelper {
    public static long startElapsed;

    public static void init() {
        startElapsed = SystemClock.elapsedRealtime();
    }
}
