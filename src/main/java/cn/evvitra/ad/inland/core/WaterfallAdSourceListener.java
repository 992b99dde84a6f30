/*
 * Reports the outcome of a waterfall round for one request straight to LoadAdSourceManager. Both
 * success callbacks become notifyLoadSuccess, whatever the price, and both failure callbacks
 * become notifyLoadFailure. Unlike the bidding listener, it never starts another round.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;

// 非竞价请求监听
public final class WaterfallAdSourceListener implements AdBiddingCallback {
    public final LoadAdSourceManager manager;
    // 请求实体
    public final AdCallback request;

    public WaterfallAdSourceListener(LoadAdSourceManager manager, AdCallback request) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public final void onAdBiddingSuccess(double timeoutPrice) {
        PriceLog.logPrice("EvvitraLoadAdSourceManager isLoadFeedWaterfall  onAdLoadTimeoutSuccess timeoutPrice=", timeoutPrice);
        // The timeout price is only logged; the manager is not given it.
        manager.notifyLoadSuccess(request);
    }

    @Override
    public final void onAdBiddingPrice(double bidPrice) {
        PriceLog.logPrice("EvvitraLoadAdSourceManager isLoadFeedWaterfall  onAdLoadSuccess bidPrice=", bidPrice);
        manager.notifyLoadSuccess(request);
    }

    @Override
    public final void onAdLoadFailure(EvvitraAdError error) {
        LogEvvitra.e("EvvitraLoadAdSourceManager isLoadFeedWaterfall  onAdLoadFailure ");
        manager.notifyLoadFailure(request, error);
    }

    @Override
    public final void onAdBiddingFailure(EvvitraAdError error) {
        LogEvvitra.e("EvvitraLoadAdSourceManager isLoadFeedWaterfall  onAdLoadTimeoutFailure");
        manager.notifyLoadFailure(request, error);
    }
}
