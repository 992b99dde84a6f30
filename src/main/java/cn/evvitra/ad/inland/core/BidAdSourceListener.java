/*
 * Routes the outcome of a bidding round for one request to LoadAdSourceManager. A result from the
 * timeout path, whether win or loss, goes straight to the manager. A result from the normal path
 * first asks manager.shouldLoadWaterfall whether to run the waterfall for the same request
 * instead.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;

// 竞价请求监听
public final class BidAdSourceListener implements AdBiddingCallback {
    public final LoadAdSourceManager manager;
    // 请求实体
    public final AdCallback request;

    public BidAdSourceListener(LoadAdSourceManager manager, IFeedAdCallback request) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public final void onAdBiddingSuccess(double timeoutPrice) {
        PriceLog.logPrice("EvvitraLoadAdSourceManager EvvitraBidAdSource loadFeed  onAdLoadTimeoutSuccess:timeoutPrice=", timeoutPrice);
        // The price is only logged; the manager is not given it.
        manager.notifyLoadSuccess(request);
    }

    @Override
    public final void onAdBiddingPrice(double bidPrice) {
        PriceLog.logPrice("EvvitraLoadAdSourceManager EvvitraBidAdSource loadFeed onAdLoadSuccess bidPrice=", bidPrice);
        if (manager.shouldLoadWaterfall(bidPrice)) {
            LoadAdSourceManager.loadWaterfall(manager, request);
        } else {
            manager.notifyLoadSuccess(request);
        }
    }

    @Override
    public final void onAdLoadFailure(EvvitraAdError error) {
        LogEvvitra.e("EvvitraLoadAdSourceManager EvvitraBidAdSource loadFeed onAdLoadFailure:" + error.getFullErrorInfo());
        // A failed round is checked as a price of 0.0. The waterfall runs whenever
        // shouldLoadWaterfall accepts that price, and otherwise the error goes to the manager.
        if (manager.shouldLoadWaterfall(0.0d)) {
            LoadAdSourceManager.loadWaterfall(manager, request);
        } else {
            manager.notifyLoadFailure(request, error);
        }
    }

    @Override
    public final void onAdBiddingFailure(EvvitraAdError error) {
        LogEvvitra.e("EvvitraLoadAdSourceManager EvvitraBidAdSource loadFeed onAdLoadTimeoutFailure");
        manager.notifyLoadFailure(request, error);
    }
}
