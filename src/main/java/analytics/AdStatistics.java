package analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Base fields of an ad statistics event; callers add the event type ("AdsType") and hand the map
 * to the event logger.
 */
public final class AdStatistics {

    private AdStatistics() {
    }

    /**
     * A new map holding the id of the ad load (uuid), the app package and the event time.
     */
    public static Map<String, Object> buildEventMap(Context context, String uuid) {
        // A new map on each call, so callers can add AdsType without touching other events.
        Map<String, Object> map = new HashMap<>();
        map.put("uuid", uuid);
        map.put("package", context.getPackageName());
        // Wall-clock milliseconds at the time the map is built, not when it is sent.
        map.put("time", System.currentTimeMillis());
        return map;
    }
}
