/*
 * Holds the app id in a static field and forwards SDK start-up to EvvitraSDkManager, together with
 * a fixed version code and version name. Every ad wrapper reads the app id from here when it
 * checks a load, so init or setAppId must run before any loadAd.
 */
package cn.evvitra.ad.inland.ad.init;

import android.app.Application;

import cn.evvitra.ad.inland.base.util.init.EvvitraPrivateController;
import cn.evvitra.ad.inland.base.util.init.EvvitraSDkManager;

public class EvvitraCustomSDk {
    /**
     * Empty until set, and shared by every wrapper in the process.
     */
    private static String mAppId = "";

    /**
     * 设置平台申请的appId
     *
     * @param app 平台申请的appId
     */
    public static void setAppId(String app) {
        mAppId = app;
    }

    /**
     * get平台申请的appId
     *
     * @return 平台申请的appId
     */
    public static String getAppId() {
        return mAppId;
    }

    /**
     * 获取SDK版本
     *
     * @return int getSdkVersionCode
     */
    private static int getSdkVersionCode() {
        return 500060;
    }

    /**
     * 获取SDK版本名称
     *
     * @return String getSdkVersionName
     */
    private static String getSdkVersionName() {
        return "5.00.60";
    }

    public static void init(Application application, String appId, boolean isDebug, EvvitraPrivateController evvitraPrivacyController) {
        // The app id is stored before the manager's init is called.
        setAppId(appId);
        EvvitraSDkManager.getInstance().init(application, isDebug, evvitraPrivacyController, getSdkVersionCode(), getSdkVersionName());
    }


}
