package app.api;

import android.content.Context;

/**
 * NotificationHelper holds one implementation in its callback field.
 */
public interface ApiInitializer {

    /**
     * 初始化,
     * @param app application
     */
    void initialize(Context app);

    /**
     * 注册的 context
     * @param context context
     */
    void attachContext(Context context);

    /**
     * 解注册的 context
     * @param context context
     */
    void detachContext(Context context);

    /**
     * 设置 host
     * @param host host
     */
    void setHost(String host);

}
