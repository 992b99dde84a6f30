package unregisterListener;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small preference store of the device identifiers (the OAID found by OaidManager).
 */
public class SettingsStore {
    public static final String OAID_KEY = "oaid";
    private static final String PREFS = "device_ids";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void saveOaid(Context context, String key, String value) {
        prefs(context).edit().putString(key, value == null ? "" : value).apply();
    }

    public static String getOaid(Context context, String key) {
        return prefs(context).getString(key, "");
    }
}
