/*
 * Receives the results of the reward video waterfall load and ends that path: each callback logs,
 * then tells LoadAdSourceManager of success for either price callback or of failure for either
 * failure callback, without any price check or further fallback.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;

/**
 * 激励视频非竞价广告加载监听
 */
public final class RewardVideoWaterfallListener implements AdBiddingCallback {
    /**
     * 广告源加载管理器
     */
    public final LoadAdSourceManager manager;
    /**
     * The source handed to the manager in every notify call, typed as AdEventMarker rather than
     * AdCallback.
     */
    public final AdEventMarker source;

    public RewardVideoWaterfallListener(LoadAdSourceManager manager, AdEventMarker source) {
        this.manager = manager;
        this.source = source;
    }

    @Override
    public void onAdLoadFailure(EvvitraAdError error) {
        LogEvvitra.e("EvvitraLoadAdSourceManager isLoadRewardVideoWaterfall  onAdLoadFailure ");
        this.manager.notifyLoadFailure(this.source, error);
    }

    @Override
    public void onAdBiddingPrice(double price) {
        PriceLog.logPrice("EvvitraLoadAdSourceManager isLoadRewardVideoWaterfall  onAdLoadSuccess bidPrice=", price);
        // Any price, including 0.0, is reported as a load success.
        this.manager.notifyLoadSuccess(this.source);
    }

    @Override
    public void onAdBiddingFailure(EvvitraAdError error) {
        LogEvvitra.e("EvvitraLoadAdSourceManager isLoadRewardVideoWaterfall  onAdLoadTimeoutFailure");
        this.manager.notifyLoadFailure(this.source, error);
    }

    @Override
    public void onAdBiddingSuccess(double price) {
        PriceLog.logPrice("EvvitraLoadAdSourceManager isLoadRewardVideoWaterfall  onAdLoadTimeoutSuccess timeoutPrice=", price);
        this.manager.notifyLoadSuccess(this.source);
    }
}
