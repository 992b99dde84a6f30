/*
 * Wraps one feed ad slot around a CustomFeedAdManager. The caller sets a bidding listener, then
 * calls loadAd, which checks the config and the app id and starts a fresh load, then calls
 * notifyWinPrice so the manager renders with the auction outcome. Failures found before a manager
 * exists go straight to the listener. The listener is read when loadAd runs and is handed to the
 * manager at that point. destroy drops the listener and releases the manager but keeps the config,
 * so loadAd can run again.
 */
package cn.evvitra.ad.inland.ad.feed;

import android.content.Context;

import cn.evvitra.ad.inland.ad.AdError;
import cn.evvitra.ad.inland.ad.AdErrorChecker;
import cn.evvitra.ad.inland.ad.CustomFeedAdManager;
import cn.evvitra.ad.inland.ad.init.EvvitraCustomSDk;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public class EvvitraCustomFeedAd {
    private final Context context;
    private CustomFeedAdManager evvitraCustomFeedAdManager;
    private EvvitraBiddingListener evvitraBiddingListener;
    private EvvitraAdapterADConfig evvitraAdapterADConfig;

    public EvvitraCustomFeedAd(Context context, EvvitraAdapterADConfig adConfig) {
        this.context = context;
        evvitraAdapterADConfig = adConfig;
    }

    public void destroy() {
        if (evvitraBiddingListener != null) {
            // Clearing the listener first means any failure reported after destroy, such as one
            // from a later loadAd, is dropped silently.
            setCustomFeedAdListener(null);
        }
        if (evvitraCustomFeedAdManager != null) {
            evvitraCustomFeedAdManager.release();
            evvitraCustomFeedAdManager = null;
        }
    }

    /**
     * 开始拉取信息流广告
     */
    public void loadAd() {
        LogEvvitra.e("EvvitraCustomFeedAd loadAd");
        // A null config reports AD_CONFIG_NULL and builds no manager, so a following
        // notifyWinPrice on a fresh object reports AD_NOT_LOADED.
        if (evvitraAdapterADConfig == null) {
            LogEvvitra.e("EvvitraCustomFeedAd loadAd: evvitraAdapterADConfig is null");
            if (evvitraBiddingListener != null) {
                evvitraBiddingListener.onAdBiddingFailure(AdError.AD_CONFIG_NULL.getErrorCode(), AdError.AD_CONFIG_NULL.getErrorMessage());
            }
            return;
        }
        // 校验appId与广告位ID
        AdError adError = AdErrorChecker.check(EvvitraCustomSDk.getAppId(), evvitraAdapterADConfig.getSlotID());
        if (adError != null) {
            if (evvitraBiddingListener != null) {
                evvitraBiddingListener.onAdBiddingFailure(adError.getErrorCode(), adError.getErrorMessage());
            }
            return;
        }
        // Releasing the previous manager before replacing it means a repeated loadAd never leaves
        // an unreleased manager behind.
        if (evvitraCustomFeedAdManager != null) {
            evvitraCustomFeedAdManager.release();
        }
        evvitraCustomFeedAdManager = new CustomFeedAdManager(context, evvitraAdapterADConfig);
        // The manager gets the listener held now, so a setCustomFeedAdListener call after this
        // only affects the next loadAd.
        evvitraCustomFeedAdManager.setBiddingListener(evvitraBiddingListener);
        evvitraCustomFeedAdManager.loadData();
    }

    /**
     * @param winPrice 是否竞价成功
     */
    public void notifyWinPrice(boolean winPrice) {
        // The auction outcome goes straight to renderAd. Without a successful earlier loadAd there
        // is no manager, and the listener gets AD_NOT_LOADED instead.
        if (evvitraCustomFeedAdManager != null) {
            evvitraCustomFeedAdManager.renderAd(winPrice);
        } else {
            if (evvitraBiddingListener != null) {
                evvitraBiddingListener.onAdRenderFailure(AdError.AD_NOT_LOADED.getErrorCode(), AdError.AD_NOT_LOADED.getErrorMessage());
            }
        }
    }

    /**
     * 设置信息流广告事件监听器
     */
    public void setCustomFeedAdListener(EvvitraBiddingListener feedAdListener) {
        evvitraBiddingListener = feedAdListener;
    }
}
