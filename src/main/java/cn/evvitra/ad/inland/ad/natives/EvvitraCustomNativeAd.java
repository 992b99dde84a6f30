/*
 * Follows the same shape as the feed wrapper, but with a CustomNativeAdManager and a load
 * listener. loadAd checks the config and the app id from EvvitraCustomSDk and reports problems
 * through onAdLoadFailure. Otherwise it destroys any previous manager and starts a new load. There
 * is no win-price step; results arrive only through the listener passed to the manager. destroy
 * clears the listener and the manager but keeps the config for reuse.
 */
package cn.evvitra.ad.inland.ad.natives;

import android.content.Context;

import cn.evvitra.ad.inland.ad.AdError;
import cn.evvitra.ad.inland.ad.AdErrorChecker;
import cn.evvitra.ad.inland.ad.CustomNativeAdManager;
import cn.evvitra.ad.inland.ad.init.EvvitraCustomSDk;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeADSourceLoadListener;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * Wraps one native ad slot and reports load results through a EvvitraNativeADSourceLoadListener.
 */
public class EvvitraCustomNativeAd {
    private final Context context;
    private CustomNativeAdManager evvitraCustomNativeAdManager;
    private EvvitraNativeADSourceLoadListener evvitraNativeADSourceLoadListener;
    private EvvitraAdapterADConfig evvitraAdapterADConfig;

    public EvvitraCustomNativeAd(Context context, EvvitraAdapterADConfig adConfig) {
        this.context = context;
        evvitraAdapterADConfig = adConfig;
    }

    public void destroy() {
        // Clearing the listener first means failures from a later loadAd on this object go
        // unreported.
        if (evvitraNativeADSourceLoadListener != null) {
            setCustomFeedAdListener(null);
        }
        if (evvitraCustomNativeAdManager != null) {
            evvitraCustomNativeAdManager.destroyAd();
            evvitraCustomNativeAdManager = null;
        }
    }

    /**
     * 开始拉取原生广告
     */
    public void loadAd() {
        LogEvvitra.e("EvvitraCustomNativeAd loadAd");
        // With no config, no manager is built and any existing manager is left as it is.
        if (evvitraAdapterADConfig == null) {
            LogEvvitra.e("EvvitraCustomNativeAd loadAd: evvitraAdapterADConfig is null");
            if (evvitraNativeADSourceLoadListener != null) {
                evvitraNativeADSourceLoadListener.onAdLoadFailure(AdError.AD_CONFIG_NULL.getErrorCode(), AdError.AD_CONFIG_NULL.getErrorMessage());
            }
            return;
        }
        // 校验appId与广告位ID
        AdError adError = AdErrorChecker.check(EvvitraCustomSDk.getAppId(), evvitraAdapterADConfig.getSlotID());
        // Returning here also skips destroyAd, so a manager from an earlier load stays live.
        if (adError != null) {
            if (evvitraNativeADSourceLoadListener != null) {
                evvitraNativeADSourceLoadListener.onAdLoadFailure(adError.getErrorCode(), adError.getErrorMessage());
            }
            return;
        }
        if (evvitraCustomNativeAdManager != null) {
            evvitraCustomNativeAdManager.destroyAd();
        }
        evvitraCustomNativeAdManager = new CustomNativeAdManager(context, evvitraAdapterADConfig);
        // The listener is captured now; calling setCustomFeedAdListener later only changes what
        // the next loadAd passes on.
        evvitraCustomNativeAdManager.setLoadListener(evvitraNativeADSourceLoadListener);
        evvitraCustomNativeAdManager.loadData();
    }

    /**
     * 设置原生广告加载监听器
     */
    public void setCustomFeedAdListener(EvvitraNativeADSourceLoadListener feedAdListener) {
        evvitraNativeADSourceLoadListener = feedAdListener;
    }
}
