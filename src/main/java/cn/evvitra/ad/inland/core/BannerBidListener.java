/*
 * Handles the outcome of a banner bidding load and decides between finishing and falling back to
 * the banner waterfall through LoadAdSourceManager. A load failure or a returned bid price is
 * passed to shouldLoadWaterfall, and a true answer starts loadBannerWaterfall with the same
 * callback; otherwise the manager is told of success or failure. The two bidding-result callbacks
 * skip that check and report straight to the manager.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;

/**
 * banner 竞价广告加载监听
 */
public final class BannerBidListener implements AdBiddingCallback {
    /**
     * 广告源加载管理器
     */
    public final LoadAdSourceManager manager;
    /**
     * The caller's banner callback, held under its AdCallback type and handed on to every manager
     * call.
     */
    public final AdCallback callback;

    public BannerBidListener(LoadAdSourceManager manager, IBannerAdCallback bidSource) {
        this.manager = manager;
        this.callback = bidSource;
    }

    @Override
    public void onAdLoadFailure(EvvitraAdError error) {
        LogEvvitra.e(LogBuilderUtil.createLogBuilder("EvvitraLoadAdSourceManager EvvitraBidAdSource loadBanner onAdLoadFailure:")
                .append(error.getFullErrorInfo())
                .toString());
        // A failed load is judged as a bid of 0.0, so the same waterfall rule decides whether a
        // fallback is tried before failure is reported.
        if (this.manager.shouldLoadWaterfall(0.0)) {
            LoadAdSourceManager.loadBannerWaterfall(manager, callback);
        } else {
            this.manager.notifyLoadFailure(this.callback, error);
        }
    }

    @Override
    public void onAdBiddingSuccess(double price) {
        PriceLog.logPrice("EvvitraLoadAdSourceManager EvvitraBidAdSource loadBanner "
                + " onAdLoadTimeoutSuccess:timeoutPrice=", price);
        this.manager.notifyLoadSuccess(this.callback);
    }

    @Override
    public void onAdBiddingFailure(EvvitraAdError error) {
        LogEvvitra.e("EvvitraLoadAdSourceManager EvvitraBidAdSource loadBanner"
                + " onAdLoadTimeoutFailure");
        this.manager.notifyLoadFailure(this.callback, error);
    }

    @Override
    public void onAdBiddingPrice(double bidPrice) {
        PriceLog.logPrice("EvvitraLoadAdSourceManager EvvitraBidAdSource loadBanner"
                + " onAdLoadSuccess bidPrice=", bidPrice);
        if (this.manager.shouldLoadWaterfall(bidPrice)) {
            LoadAdSourceManager.loadBannerWaterfall(manager, callback);
        } else {
            this.manager.notifyLoadSuccess(this.callback);
        }
    }
}
