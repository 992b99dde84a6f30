package oaid;

import android.content.Context;

import unregisterListener.SettingsStore;

/**
 * App-facing access to the OAID: init starts the background lookup through OaidManager, which
 * stores the result; getOaid reads the stored value ("" until the lookup has finished).
 */
public class OaidHelper {
    private static final OaidHelper INSTANCE = new OaidHelper();

    public static OaidHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        OaidManager.getInstance().saveOaidAsync(context.getApplicationContext());
    }

    public static String getOaid(Context context) {
        return SettingsStore.getOaid(context, SettingsStore.OAID_KEY);
    }
}
