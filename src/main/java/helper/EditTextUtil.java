package helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.torlevia.commonlib.util.CalendarPrefs;

/**
 * Hands a link that is not a web address (app scheme, tel:, market:) to the app that handles it.
 */
public class EditTextUtil {

    public static void openUrl(String url, Context context) {
        try {
            // Any failure is swallowed, including no app that handles the link.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Without an activity, FLAG_ACTIVITY_NEW_TASK is needed to start another app.
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            // No app handles the link: it is ignored.
        }
    }

    /**
     * True once the detail-page ad gap (seconds, from the ad config's detail_interval_time) has
     * passed since the time stored under key.
     */
    public static boolean isIntervalPassed(Context context, String key) {
        // With no stored time, last is 0, so the gap has passed on first use.
        long last = CalendarPrefs.getLong(context, key, 0L);
        float gapSeconds = context.getSharedPreferences(CalendarPrefs.PREFS_NAME, Context.MODE_PRIVATE)
                .getFloat("Fenvezo_Interstitial_interval_switch", 0f);
        // A gap of 2.5 s becomes 2500 ms, and a gap of 0 always passes. A stored time in the
        // future returns false until that time is reached.
        return System.currentTimeMillis() - last >= (long) (gapSeconds * 1000);
    }
}
