/*
 * Holds a shared SigSdkManager that starts the Sigmob SDK and remembers success, so later calls
 * skip the start. getInstance creates the instance lazily with double-checked locking on the
 * volatile instance field. initSdk configures WindAds with the app id and key from the config, a
 * privacy controller and the personalized-ads switch, then records success in initialized. Each
 * outcome goes to the optional init callback as onSuccess or onFail.
 */
package cn.evvitra.ad.inland.sigmob;

import android.app.Application;
import android.location.Location;

import cn.evvitra.ad.inland.base.init.EvvitraMediaInitCallback;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterInitConfig;
import cn.evvitra.ad.inland.base.util.init.EvvitraPrivateInfo;
import cn.evvitra.ad.inland.base.util.init.EvvitraSDkManager;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.WindCustomController;

/**
 * sigmob sdk初始化
 */
public class SigSdkManager {
    /**
     * Set only after startWithOptions returns without throwing, so a failed start leaves it false
     * and the next initSdk call tries again.
     */
    public volatile boolean initialized;
    public static volatile SigSdkManager instance = null;

    public static SigSdkManager getInstance() {
        if (instance == null) {
            synchronized (SigSdkManager.class) {
                if (instance == null) {
                    instance = new SigSdkManager();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a new controller on each call; it answers the SDK's privacy and device queries.
     */
    public final WindCustomController createCustomController() {
        return new WindCustomController() {
            @Override
            public boolean isCanUsePhoneState() {
                // Each privacy answer is read through EvvitraPrivateInfo at call time, so the SDK
                // sees the current host settings.
                return EvvitraPrivateInfo.isCanUsePhoneState();
            }

            @Override
            public String getDevImei() {
                return EvvitraPrivateInfo.getImei();
            }

            @Override
            public boolean isCanUseLocation() {
                return EvvitraPrivateInfo.isCanUseLocation();
            }

            @Override
            public Location getLocation() {
                // A fresh Location is built on every query from the current latitude and
                // longitude.
                Location location = new Location("");
                location.setLatitude(EvvitraPrivateInfo.getLocationLat());
                location.setLongitude(EvvitraPrivateInfo.getLocationLon());
                return location;
            }

            @Override
            public String getDevOaid() {
                return EvvitraPrivateInfo.getOaid();
            }
        };
    }

    /**
     * 初始化
     */
    public void initSdk(Application application,
                        EvvitraAdapterInitConfig evvitraAdapterADConfig,
                        EvvitraMediaInitCallback mediaInitCallback) {
        try {
            // Once initialized, later calls start nothing and report success at once.
            if (!initialized) {
                if (evvitraAdapterADConfig != null) {
                    LogEvvitra.e("EvvitraSISdk getAppId() =" + evvitraAdapterADConfig.getAppId() + " evvitraAdapterADConfig.getAppKey()=" + evvitraAdapterADConfig.getAppKey());
                    WindAds ads = WindAds.sharedAds();
                    WindAdOptions options = new WindAdOptions(evvitraAdapterADConfig.getAppId(), evvitraAdapterADConfig.getAppKey());
                    options.setCustomController(createCustomController());
                    // The personalized-ads switch is applied before startWithOptions, using the
                    // value EvvitraSDkManager holds at this moment.
                    ads.setPersonalizedAdvertisingOn(EvvitraSDkManager.getInstance().isEnablePersonalizedAdState());
                    ads.startWithOptions(application, options);
                    initialized = true;
                    if (mediaInitCallback != null) {
                        mediaInitCallback.onSuccess();
                    }
                } else {
                    // A null config fails with a fixed message and leaves initialized false, so a
                    // later call with a config can still start the SDK.
                    LogEvvitra.e("EvvitraSISdk evvitraAdapterADConfig is null");
                    if (mediaInitCallback != null) {
                        mediaInitCallback.onFail("evvitraAdapterADConfig is null");
                    }
                }
            } else if (mediaInitCallback != null) {
                mediaInitCallback.onSuccess();
            }
        } catch (Throwable e) {
            // Any Throwable from the start, Errors included, is reported through onFail with its
            // message, which may be null.
            LogEvvitra.e("EvvitraSISdk initSDK Throwable=" + e.getMessage());
            if (mediaInitCallback != null) {
                mediaInitCallback.onFail(e.getMessage());
            }
        }
    }
}
