/*
 * Drives the reward video bidding stage of LoadAdSourceManager. A reported bid price is passed to
 * shouldLoadWaterfall. If that returns true, loadNextRewardVideo continues with the same listener;
 * otherwise success is reported. A load failure asks the same question with a price of 0, and
 * reports the failure only when no waterfall load follows. onAdBiddingSuccess and
 * onAdBiddingFailure notify the loader directly.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;

/**
 * 激励视频竞价源回调
 * 
 * 专门处理激励视频广告的竞价结果回调
 * 处理激励视频广告竞价成功/失败回调，决定加载策略和通知激励视频加载监听器
 * 
 */
public final class RewardVideoSourceCallback implements AdBiddingCallback {
    /**
     * Loader that owns the notify methods and the waterfall decision used by every callback method
     * here.
     */
    public final LoadAdSourceManager loader;
    public final AdEventMarker listener;

    public RewardVideoSourceCallback(LoadAdSourceManager loader, IRewardVideoCallback callbackAdapter) {
        this.loader = loader;
        // The reward video adapter is stored as an AdEventMarker. RewardVideoBidCallback later
        // casts it back to IRewardVideoCallback.
        this.listener = callbackAdapter;
    }

    @Override
    public void onAdBiddingSuccess(double price) {
        PriceLog.logPrice("EvvitraLoadAdSourceManager EvvitraBidAdSource loadRewardVideo  onAdLoadTimeoutSuccess:timeoutPrice=", price);
        loader.notifyLoadSuccess(listener);
    }

    @Override
    public void onAdBiddingFailure(EvvitraAdError error) {
        LogEvvitra.e("EvvitraLoadAdSourceManager EvvitraBidAdSource loadRewardVideo onAdLoadTimeoutFailure");
        loader.notifyLoadFailure(listener, error);
    }

    @Override
    public void onAdBiddingPrice(double bidPrice) {
        PriceLog.logPrice("EvvitraLoadAdSourceManager EvvitraBidAdSource loadRewardVideo onAdLoadSuccess bidPrice=", bidPrice);
        // For example, a price of 3.0 leads to loadNextRewardVideo when shouldLoadWaterfall(3.0)
        // is true, and to an immediate success notice when it is false.
        if (loader.shouldLoadWaterfall(bidPrice)) {
            LoadAdSourceManager.loadNextRewardVideo(loader, listener);
        } else {
            loader.notifyLoadSuccess(listener);
        }
    }

    @Override
    public void onAdLoadFailure(EvvitraAdError error) {
        LogEvvitra.e(LogBuilderUtil.createLogBuilder("EvvitraLoadAdSourceManager EvvitraBidAdSource loadRewardVideo onAdLoadFailure:")
                .append(error.getFullErrorInfo())
                .toString());
        // A failed load is judged as if the bid were worth 0, so the waterfall can still be tried
        // before failure is reported.
        if (loader.shouldLoadWaterfall(0)) {
            LoadAdSourceManager.loadNextRewardVideo(loader, listener);
        } else {
            loader.notifyLoadFailure(listener, error);
        }
    }
}
