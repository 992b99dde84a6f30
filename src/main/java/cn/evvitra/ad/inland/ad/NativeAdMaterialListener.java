/*
 * Connects a delivered native advert to the host's views and fans out its events.
 * registerNativeView builds an EvvitraNativeViewEventManager over the container and clickable
 * views, and the events it raises are handled here. Clicks and exposures are first reported
 * through AdTracker. Each event then goes to the manager's load listener and after that to the
 * listener given at registration. destroy tears down the event manager.
 */
package cn.evvitra.ad.inland.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeADEventListener;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdMaterialListener;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeViewEventManager;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import java.util.List;

public final class NativeAdMaterialListener implements EvvitraNativeAdMaterialListener {

    public final CustomNativeAdManager adManager;
    public final EvvitraCustomParseAdData adData;

    public NativeAdMaterialListener(CustomNativeAdManager adManager, EvvitraCustomParseAdData adData) {
        this.adManager = adManager;
        this.adData = adData;
    }

    /**
     * Created by registerNativeView and released by destroy. It is null before registration and
     * after destroy.
     */
    public EvvitraNativeViewEventManager nativeEventManager;

    @Override
    public void registerNativeView(Activity activity, ViewGroup adContainer, List<View> clickableViews, List<View> creativeViews, List<View> customClickableViews, EvvitraNativeADEventListener listener) {
        // The anonymous listener captures the registration listener, so events reach the listener
        // passed to the registration that built this event manager.
        nativeEventManager = new EvvitraNativeViewEventManager(activity, adContainer, clickableViews, customClickableViews, new EvvitraNativeADEventListener() {
            @Override
            public void onClick() {
                LogEvvitra.e("EvvitraCustomNativeAdManager onAdClick");
                //监测
                AdTracker.reportClick(adData);
                // handleClick runs after the click report and receives the manager's context as
                // read at click time.
                AdTracker.handleClick(CustomNativeAdManager.getContext(adManager), adData);

                // Order is the load listener first, then the host listener. Either one may be null
                // and is then skipped.
                if (CustomNativeAdManager.getLoadListener(adManager) != null) {
                    CustomNativeAdManager.getLoadListener(adManager).onClick();
                }

                if (listener != null) {
                    listener.onClick();
                }
            }

            @Override
            public void onClose() {
                LogEvvitra.e("EvvitraCustomNativeAdManager onClose");

                // A close is not reported to AdTracker, only forwarded.
                if (CustomNativeAdManager.getLoadListener(adManager) != null) {
                    CustomNativeAdManager.getLoadListener(adManager).onClose();
                }

                if (listener != null) {
                    listener.onClose();
                }
            }

            @Override
            public void onExposure() {
                LogEvvitra.e("EvvitraCustomNativeAdManager onAdExposure");
                //监测
                AdTracker.reportExposure(adData);

                if (CustomNativeAdManager.getLoadListener(adManager) != null) {
                    CustomNativeAdManager.getLoadListener(adManager).onExposure();
                }

                if (listener != null) {
                    listener.onExposure();
                }
            }
        });
    }

    @Override
    public void notifyWinPrice() {
        LogEvvitra.e("EvvitraCustomNativeAdManager notifyWinPrice");
    }

    @Override
    public void destroy() {
        // Nulling the field makes a repeated destroy a no-op.
        if (nativeEventManager != null) {
            nativeEventManager.destroy();
            nativeEventManager = null;
        }
    }
}
