/*
 * Handles the outcome of an interstitial bidding load for LoadAdSourceManager, choosing between
 * reporting a result and falling back to the interstitial waterfall. A load failure and a bid
 * price both go through shouldLoadWaterfall, and a true result starts loadInterstitialWaterfall
 * with the same callback instead of reporting. The two bidding-result callbacks report straight to
 * the manager without that check.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;

/**
 * interstitial 竞价广告加载监听
 */
public final class InterstitialBidListener implements AdBiddingCallback {
    /**
     * 广告源加载管理器
     */
    public final LoadAdSourceManager manager;
    /**
     * The caller's interstitial callback, kept as AdCallback and passed to the waterfall or the
     * manager unchanged.
     */
    public final AdCallback callback;

    public InterstitialBidListener(LoadAdSourceManager manager, IInterstitialAdCallback bidSource) {
        this.manager = manager;
        this.callback = bidSource;
    }

    @Override
    public void onAdLoadFailure(EvvitraAdError error) {
        LogEvvitra.e(LogBuilderUtil.createLogBuilder("EvvitraLoadAdSourceManager EvvitraBidAdSource loadInterstitial onAdLoadFailure:")
                .append(error.getFullErrorInfo())
                .toString());
        // A failed load is tested as a price of 0.0, so a waterfall fallback may still be tried
        // before failure is reported.
        if (this.manager.shouldLoadWaterfall(0.0)) {
            LoadAdSourceManager.loadInterstitialWaterfall(manager, callback);
        } else {
            this.manager.notifyLoadFailure(this.callback, error);
        }
    }

    @Override
    public void onAdBiddingSuccess(double price) {
        PriceLog.logPrice("EvvitraLoadAdSourceManager EvvitraBidAdSource loadInterstitial "
                + " onAdLoadTimeoutSuccess:timeoutPrice=", price);
        this.manager.notifyLoadSuccess(this.callback);
    }

    @Override
    public void onAdBiddingFailure(EvvitraAdError error) {
        LogEvvitra.e("EvvitraLoadAdSourceManager EvvitraBidAdSource loadInterstitial"
                + " onAdLoadTimeoutFailure");
        this.manager.notifyLoadFailure(this.callback, error);
    }

    @Override
    public void onAdBiddingPrice(double bidPrice) {
        PriceLog.logPrice("EvvitraLoadAdSourceManager EvvitraBidAdSource loadInterstitial"
                + " onAdLoadSuccess bidPrice=", bidPrice);
        // The returned price decides the path: if shouldLoadWaterfall accepts it the waterfall is
        // tried, otherwise the bid is reported as a success.
        if (this.manager.shouldLoadWaterfall(bidPrice)) {
            LoadAdSourceManager.loadInterstitialWaterfall(manager, callback);
        } else {
            this.manager.notifyLoadSuccess(this.callback);
        }
    }
}
