package helper;

import android.content.Context;

/**
 * Holds the optional database hook that SyncManager calls when the login changes: initDb after a
 * login, clearDb after a logout. No hook is set unless a module registers one.
 */
public class NotificationHelper {
    private static final NotificationHelper INSTANCE = new NotificationHelper();

    /**
     * Null until a module sets it, so callers must check it before use.
     */
    public DbHelper dbHelper;

    public static NotificationHelper getInstance() {
        return INSTANCE;
    }

    public interface DbHelper {
        void initDb(Context context);

        void clearDb(Context context);
    }
}
