package com.torlevia.commonlib.util;

import android.content.Context;

import app.talneza.TalneZaManager;

/**
 * Teen (health-control) mode of the device. The state is snapshot when the app goes to the
 * background, so that hasChanged can tell on return whether the mode was switched meanwhile.
 */
public class NetworkStatus {
    /** Set once the application has finished its start. */
    private static volatile boolean ready;
    /** Mode seen when the app last went to the background; null before the first check. */
    private static volatile Boolean lastActive;

    /**
     * True while the health-control restrictions for a teen are in force.
     */
    public static boolean checkActive(Context context) {
        // Asked anew on every call; nothing is cached here.
        return TalneZaManager.getInstance().isTeenRestrictionActive(context);
    }

    public static boolean isTeenMode(Context context) {
        return checkActive(context);
    }

    /**
     * The teenMode value stored with schedules, birthdays and anniversaries: 1 in teen mode, else 0.
     */
    public static int getStatusCode(Context context) {
        return checkActive(context) ? 1 : 0;
    }

    public static void markReady() {
        ready = true;
    }

    public static void clearReady() {
        ready = false;
        lastActive = null;
    }

    public static void startCheck(Context context) {
        if (ready && context != null) {
            // The snapshot is taken only after markReady, so checks during start-up leave
            // lastActive null.
            lastActive = checkActive(context);
        }
    }

    public static boolean hasChanged(Context context) {
        // Read once into a local so the null test and the comparison see the same value.
        Boolean last = lastActive;
        // False before the first snapshot or after clearReady.
        return ready && last != null && last != checkActive(context);
    }
}
