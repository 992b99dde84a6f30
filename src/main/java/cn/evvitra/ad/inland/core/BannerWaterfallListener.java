/*
 * Receives the results of the banner waterfall load and ends that path: each of its four callbacks
 * only logs and then reports to LoadAdSourceManager, success for either priced callback and
 * failure for either failure callback, with no further fallback.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;

/**
 * banner 非竞价广告加载监听
 */
public final class BannerWaterfallListener implements AdBiddingCallback {
    /**
     * 广告源加载管理器
     */
    public final LoadAdSourceManager manager;

    /**
     * The callback passed to each notifyLoadSuccess or notifyLoadFailure call.
     */
    public final AdCallback callback;

    public BannerWaterfallListener(LoadAdSourceManager manager, AdCallback source) {
        this.manager = manager;
        this.callback = source;
    }

    @Override
    public void onAdLoadFailure(EvvitraAdError error) {
        LogEvvitra.e("EvvitraLoadAdSourceManager isLoadBannerWaterfall "
                + " onAdLoadFailure ");
        this.manager.notifyLoadFailure(this.callback, error);
    }

    @Override
    public void onAdBiddingFailure(EvvitraAdError error) {
        LogEvvitra.e("EvvitraLoadAdSourceManager isLoadBannerWaterfall "
                + " onAdLoadTimeoutFailure");
        this.manager.notifyLoadFailure(this.callback, error);
    }

    @Override
    public void onAdBiddingSuccess(double price) {
        PriceLog.logPrice("EvvitraLoadAdSourceManager isLoadBannerWaterfall "
                + " onAdLoadTimeoutSuccess timeoutPrice=", price);
        this.manager.notifyLoadSuccess(this.callback);
    }

    @Override
    public void onAdBiddingPrice(double bidPrice) {
        PriceLog.logPrice("EvvitraLoadAdSourceManager isLoadBannerWaterfall "
                + " onAdLoadSuccess bidPrice=", bidPrice);
        // The bid price is only logged; no threshold is checked, so any price counts as success.
        this.manager.notifyLoadSuccess(this.callback);
    }
}
