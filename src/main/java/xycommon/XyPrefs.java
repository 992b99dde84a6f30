package xycommon;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Agreement state of the commonxy pages: one stored flag per agreement name (sp_name) plus the
 * default agreement, and the callbacks registered for a name, told when its flag is set.
 */
public class XyPrefs {
    public static final String PREFS_NAME = "xy_prefs";
    public static final String DEFAULT_NAME = "xy_default";

    /**
     * A single instance per process. It holds the application context, so the first caller's
     * activity is not kept alive.
     */
    private static XyPrefs instance;

    private final SharedPreferences prefs;
    /**
     * Callbacks live only in memory and are gone when the process ends, while the flags are kept.
     */
    private final Map<String, List<AgreeCallback>> callbacks = new HashMap<>();

    private XyPrefs(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized, so two first calls at the same time still build only one instance.
     */
    public static synchronized XyPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new XyPrefs(context);
        }
        return instance;
    }

    public boolean isAgreed(String spName) {
        // A null name, or a name never stored, reads as not agreed.
        return spName != null && prefs.getBoolean(spName, false);
    }

    public void setAgreed(boolean agreed, String spName) {
        if (spName == null) {
            return;
        }
        // apply() writes to disk later, but isAgreed sees the new value at once, including inside
        // the callbacks below.
        prefs.edit().putBoolean(spName, agreed).apply();
        List<AgreeCallback> list = callbacks.get(spName);
        if (list != null) {
            // Iterates over a copy, so a callback may add callbacks for this name without a
            // ConcurrentModificationException.
            for (AgreeCallback callback : new ArrayList<>(list)) {
                callback.onResult(agreed);
            }
        }
    }

    public void setDefaultAgreed(boolean agreed) {
        setAgreed(agreed, DEFAULT_NAME);
    }

    /**
     * Drops both the flag and every callback for the name, so a later setAgreed for it tells no
     * one.
     */
    public void remove(String spName) {
        prefs.edit().remove(spName).apply();
        callbacks.remove(spName);
    }

    public void addCallback(String spName, AgreeCallback callback) {
        List<AgreeCallback> list = callbacks.get(spName);
        if (list == null) {
            list = new ArrayList<>();
            callbacks.put(spName, list);
        }
        // Duplicates are not checked: adding the same callback twice makes it run twice.
        list.add(callback);
    }

    public interface AgreeCallback {
        void onResult(boolean agreed);
    }
}
