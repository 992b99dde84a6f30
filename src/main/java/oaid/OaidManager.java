/*
 * Picks one OAID provider for the device's manufacturer and drives it in the order isAvailable,
 * isSupported, getOaid. resolveOaid stores the application context, asks whether the provider is
 * available and only then whether it is supported, and reads the OAID only when both hold; any
 * failure gives null. saveOaidAsync runs this on a new thread and hands the result to
 * SettingsStore.
 */
package oaid;

import android.content.Context;
import android.os.Build;

import unregisterListener.SettingsStore;

public class OaidManager {
    public OaidProvider provider;
    // 是否可用
    public boolean available = false;
    // 是否可支持
    public boolean supported = false;
    public Context context;

    public OaidManager() {
        // The upper-cased Build.MANUFACTURER selects the provider; the checks below all guard
        // against a null provider.
        provider = OaidProviderFactory.createProvider(Build.MANUFACTURER.toUpperCase());
    }

    public static OaidManager instance;

    /**
     * Creates the single instance on first call and returns it afterwards.
     */
    public static OaidManager getInstance() {
        if (instance == null) {
            instance = new OaidManager();
        }
        return instance;
    }

    public void saveOaidAsync(final Context context1) {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String oaid = OaidManager.queryOaid(OaidManager.this, context1);
                    // The OAID, possibly null, is saved under SettingsStore.OAID_KEY; exceptions
                    // are dropped so the thread just ends.
                    SettingsStore.saveOaid(context1, SettingsStore.OAID_KEY, oaid);
                } catch (Exception ex) {
                    // ignore
                }
            }
        });
        t.start();
    }

    public final void init(Context context) {
        if (provider != null && context != null) {
            // If provider or context is null the previous context stays, and checkAvailable then
            // decides from that.
            this.context = context.getApplicationContext();
        }

        available = checkAvailable();

        if (available) {
            // For a service-backed provider this binds and waits for the connection callback, so
            // it blocks until that callback arrives.
            supported = provider.isSupported(this.context);
        }
    }

    public final boolean checkAvailable() {
        try {
            return (context != null && provider != null && provider.isAvailable(context));
        } catch (Throwable ex) {
            return false;
        }
    }

    public final String readOaid() {
        try {
            if (context != null && provider != null && supported) {
                return provider.getOaid(context);
            }
        } catch (Throwable ex) {
            // ignore
        }
        return null;
    }

    public final String resolveOaid(Context context) {
        init(context);
        if (supported) {
            String value = readOaid();
            return value;
        }
        return null;
    }

    public static String queryOaid(OaidManager manager, Context context) {
        return manager.resolveOaid(context);
    }
}
