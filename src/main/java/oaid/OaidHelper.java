package oaid;

import android.content.Context;
import android.text.TextUtils;

import unregisterListener.SettingsStore;

/**
 * App-wide access to the device OAID: the stored value, looked up in the background the first time
 * it is missing.
 */
public final class OaidHelper {

    private OaidHelper() {
    }

    /**
     * Returns the same object as OaidManager.getInstance().
     */
    public static OaidManager getInstance() {
        return OaidManager.getInstance();
    }

    /**
     * The stored OAID, or "" while none is known; a missing value starts a background lookup whose
     * result later calls return.
     */
    public static String getOaid(Context context) {
        // A null context returns "" and starts no lookup.
        if (context == null) {
            return "";
        }
        String oaid = SettingsStore.getOaid(context, SettingsStore.OAID_KEY);
        if (TextUtils.isEmpty(oaid)) {
            // Runs again on each call while nothing is stored; the application context keeps no
            // activity alive.
            OaidManager.getInstance().saveOaidAsync(context.getApplicationContext());
            return "";
        }
        return oaid;
    }
}
