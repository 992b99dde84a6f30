package notification;

/**
 * Holds the optional listener that WeatherUtils tells the province of the city it asks the
 * weather for. No listener is set unless a module registers one.
 */
public class NotificationHelper {
    private static final NotificationHelper INSTANCE = new NotificationHelper();

    public ProvinceListener provinceListener;

    public static NotificationHelper getInstance() {
        return INSTANCE;
    }

    public interface ProvinceListener {
        void onProvince(String province);
    }
}
