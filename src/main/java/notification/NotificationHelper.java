package notification;

import android.app.Activity;

/**
 * Hooks that a host module may register: listener hears when a page opened from a notification
 * closes, provinceListener gets the province that a weather lookup resolved. None is set by default.
 */
public class NotificationHelper {
    private static final NotificationHelper INSTANCE = new NotificationHelper();

    public Listener listener;
    public ProvinceListener provinceListener;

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
