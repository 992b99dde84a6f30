package com.torlevia.commonlib.log;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * Log helper of the library. Calls without a tag log under {@link #TAG}; t() shows a short toast.
 */
public class DebugLog {
    public static final String TAG = "DebugLog";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        // String.valueOf logs a null msg as "null" instead of handing null to Log.
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }

    /**
     * Ad-flow messages, kept apart from the rest under their own tag prefix.
     */
    public static void debugAd(String tag, String msg) {
        // A tag of "x" logs as "ad_x", so ad lines can be filtered by that prefix.
        Log.d("ad_" + tag, String.valueOf(msg));
    }

    public static void t(Context context, String msg) {
        // A null context shows nothing and raises no error.
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Toast at the given gravity, for example Gravity.CENTER (17).
     */
    public static void t(Context context, String msg, int gravity) {
        if (context != null) {
            Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            // Zero offsets place the toast exactly at the gravity. On Android 11 and later, text
            // toasts ignore setGravity for apps targeting that level.
            toast.setGravity(gravity, 0, 0);
            toast.show();
        }
    }
}
