package notification;

import android.app.Activity;

/**
 * Holds the optional listener that WeatherUtils tells the province of the city it asks the
 * weather for, and the one told when a page opened from a notification closes. No listener is
 * set unless a module registers one.
 */
public class NotificationHelper {
    private static final NotificationHelper INSTANCE = new NotificationHelper();

    /**
     * Both are null until a module assigns them; one slot each, so a later assignment replaces the
     * earlier listener.
     */
    public ProvinceListener provinceListener;
    public Listener listener;

    public static NotificationHelper getInstance() {
        return INSTANCE;
    }

    public interface Listener {
        void handle(Activity activity);

        void onFinish(Activity activity);
    }

    public interface ProvinceListener {
        void onProvince(String province);
    }
}
