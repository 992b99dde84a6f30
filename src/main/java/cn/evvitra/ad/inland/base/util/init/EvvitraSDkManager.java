package cn.evvitra.ad.inland.base.util.init;

import android.app.Application;

/**
 * Holds what the host gave the ad SDK at init: the application, debug mode, privacy controller
 * and SDK version.
 */
public final class EvvitraSDkManager {
    /**
     * volatile is required for the double-checked locking below. Without it, another thread could
     * see a half-built instance.
     */
    private static volatile EvvitraSDkManager instance;

    private Application application;
    private boolean sdkDebug;
    private EvvitraPrivateController privateController;
    private int sdkVersionCode;
    private String sdkVersionName;
    /**
     * This class has no setters for these, so they keep their defaults: empty ids, test mode 0,
     * and personalized ads on.
     */
    private String storeId = "";
    private String userId = "";
    private int isTestMode;
    private boolean enablePersonalizedAdState = true;

    public static EvvitraSDkManager getInstance() {
        if (instance == null) {
            synchronized (EvvitraSDkManager.class) {
                if (instance == null) {
                    instance = new EvvitraSDkManager();
                }
            }
        }
        return instance;
    }

    /**
     * May be called again. Each call replaces all five values, including setting a null
     * controller. The fields are not volatile.
     */
    public void init(Application application, boolean isDebug, EvvitraPrivateController privateController,
                     int sdkVersionCode, String sdkVersionName) {
        this.application = application;
        this.sdkDebug = isDebug;
        this.privateController = privateController;
        this.sdkVersionCode = sdkVersionCode;
        this.sdkVersionName = sdkVersionName;
    }

    public Application getApplication() {
        return application;
    }

    public boolean isSdkDebug() {
        return sdkDebug;
    }

    public EvvitraPrivateController getPrivateController() {
        return privateController;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getUserId() {
        return userId;
    }

    public int getIsTestMode() {
        return isTestMode;
    }

    public boolean isEnablePersonalizedAdState() {
        return enablePersonalizedAdState;
    }
}
