package unregisterListener;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small preference store of the OAID module: the device OAID once it has been looked up.
 */
public final class SettingsStore {
    public static final String OAID_KEY = "oaid";
    private static final String PREFS = "oaid_settings";

    private SettingsStore() {
    }

    private static SharedPreferences prefs(Context context) {
        // Uses the application context, so callers with any context reach the same file.
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void saveOaid(Context context, String key, String value) {
        // A null context or key is ignored. getOaid returns null in that case, and also when
        // nothing is stored.
        if (context == null || key == null) {
            return;
        }
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getOaid(Context context, String key) {
        if (context == null || key == null) {
            return null;
        }
        return prefs(context).getString(key, null);
    }
}
