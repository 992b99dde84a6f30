/*
 * Wraps one rewarded video slot around a RewardAd. loadRewardedVideo checks the config and the app
 * id, then starts a new RewardAd load. notifyWinPrice passes the auction outcome to it, and show
 * plays it in a given Activity. Errors found before a RewardAd exists go to the bidding listener
 * as bidding or render failures. Unlike the feed and native wrappers, destroy also drops the
 * config, so this object cannot load again afterwards.
 */
package cn.evvitra.ad.inland.ad.reward;

import android.app.Activity;
import android.content.Context;

import cn.evvitra.ad.inland.ad.AdError;
import cn.evvitra.ad.inland.ad.AdErrorChecker;
import cn.evvitra.ad.inland.ad.init.EvvitraCustomSDk;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingRewardVideoListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public class EvvitraCustomRewardedVideoAd {
    private final Context context;
    private RewardAd evvitraRewardedVideoAdManager;
    private EvvitraBiddingRewardVideoListener evvitraBidindRewardVideoListener;
    private EvvitraAdapterADConfig evvitraAdapterADConfig;

    public EvvitraCustomRewardedVideoAd(Context context, EvvitraAdapterADConfig adConfig) {
        this.context = context;
        evvitraAdapterADConfig = adConfig;
    }


    public void destroy() {
        // Once this runs, a later loadRewardedVideo call only logs, because the config and the
        // listener are both null.
        if (evvitraAdapterADConfig != null) {
            evvitraAdapterADConfig = null;
        }
        if (evvitraBidindRewardVideoListener != null) {
            evvitraBidindRewardVideoListener = null;
        }
        if (evvitraRewardedVideoAdManager != null) {
            evvitraRewardedVideoAdManager.destroyAd();
            evvitraRewardedVideoAdManager = null;
        }
    }

    public void loadRewardedVideo() {
        // A null config reports AD_CONFIG_NULL through onAdBiddingFailure and leaves any earlier
        // RewardAd in place.
        if (evvitraAdapterADConfig == null) {
            LogEvvitra.e("EvvitraCustomRewardedVideoAd loadAd: evvitraAdapterADConfig is null");
            if (evvitraBidindRewardVideoListener != null) {
                evvitraBidindRewardVideoListener.onAdBiddingFailure(AdError.AD_CONFIG_NULL.getErrorCode(), AdError.AD_CONFIG_NULL.getErrorMessage());
            }
            return;
        }
        // 校验appId与广告位ID
        AdError adError = AdErrorChecker.check(EvvitraCustomSDk.getAppId(), evvitraAdapterADConfig.getSlotID());
        if (adError != null) {
            if (evvitraBidindRewardVideoListener != null) {
                evvitraBidindRewardVideoListener.onAdBiddingFailure(adError.getErrorCode(), adError.getErrorMessage());
            }
            return;
        }
        // The earlier RewardAd is destroyed before the new one replaces the field, so repeated
        // loads never leave an old instance undestroyed.
        if (evvitraRewardedVideoAdManager != null) {
            evvitraRewardedVideoAdManager.destroyAd();
        }
        evvitraRewardedVideoAdManager = new RewardAd(context, evvitraAdapterADConfig);
        // The RewardAd uses the listener held at this point, so a new listener set afterwards
        // takes effect only on the next load.
        evvitraRewardedVideoAdManager.setListener(evvitraBidindRewardVideoListener);
        evvitraRewardedVideoAdManager.loadData();
    }


    /**
     * 设置竞价结果
     *
     * @param winPrice 出价是否是最高价
     */
    public void notifyWinPrice(boolean winPrice) {
        // Before any load there is nothing to notify, and unlike show, this path reports nothing
        // to the listener.
        if (evvitraRewardedVideoAdManager != null) {
            evvitraRewardedVideoAdManager.setWinPrice(winPrice);
        }
    }

    public void setRewardedVideoAdListener(EvvitraBiddingRewardVideoListener listener) {
        evvitraBidindRewardVideoListener = listener;
    }

    /**
     * 展示广告
     *
     * @param activity 展示广告的Activity
     */
    public void show(Activity activity) {
        if (evvitraRewardedVideoAdManager != null) {
            evvitraRewardedVideoAdManager.show(activity);
        } else {
            // Calling show before a load, or after destroy, reports AD_NOT_LOADED as a render
            // failure when a listener is still set.
            if (evvitraBidindRewardVideoListener != null) {
                evvitraBidindRewardVideoListener.onAdRenderFailure(AdError.AD_NOT_LOADED.getErrorCode(), AdError.AD_NOT_LOADED.getErrorMessage());
            }
        }
    }


}
