package ga;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.torlevia.commonlib.util.AnalyticsUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Page and event statistics of the app, recorded through AnalyticsUtil: page resume/pause per
 * activity, page names and ad or feature events.
 */
public class DialogHelper {
    private static final DialogHelper INSTANCE = new DialogHelper();

    public static DialogHelper getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        // Sets up AnalyticsUtil for the application; the label is passed in upper case.
        AnalyticsUtil.init(application, "xiaomi".toUpperCase(), true);
    }

    public void onResume(Activity activity) {
        AnalyticsUtil.logOnResume(activity);
    }

    public void onPause(Activity activity) {
        AnalyticsUtil.logOnPause(activity);
    }

    /**
     * Only pageName is recorded.
     */
    public static void trackPage(Activity activity, String pageName) {
        AnalyticsUtil.logPageStart(pageName);
    }

    /**
     * Every value is sent as text. A null value becomes "null", and 3 becomes "3".
     */
    public static void logEvent(Context context, Map<String, Object> params) {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            values.put(e.getKey(), String.valueOf(e.getValue()));
        }
        // The event name comes from the AdsType entry, or "event" when there is none. AdsType
        // stays among the parameters.
        Object type = params.get("AdsType");
        AnalyticsUtil.logEventWithParams(context, type == null ? "event" : String.valueOf(type), values);
    }

    /**
     * Sends one event with a single key/value pair.
     */
    public static void report(Context context, String eventId, String key, String value) {
        Map<String, String> values = new HashMap<>();
        values.put(key, value);
        AnalyticsUtil.logEventWithParams(context, eventId, values);
    }
}
