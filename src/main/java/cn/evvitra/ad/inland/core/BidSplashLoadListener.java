/*
 * Turns the bidding-stage results of a splash load into a final outcome through
 * LoadAdSourceManager. Timeout results are reported at once. A bid price is checked with
 * shouldLoadWaterfall, which either starts the waterfall or reports success. A load failure runs
 * the same check at price 0, so the waterfall can still recover it. Every path reports to the same
 * adListener.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;

/**
 * 竞价广告加载监听适配器
 * <p>
 * 作用：处理竞价加载回调，并根据价格决定是否加载瀑布流。
 * <p>
 * 关联关系：
 * - LoadAdSourceManager：负责发起竞价操作与决策
 * - AdCallback：业务层广告回调（加载状态通知）
 * - PriceLog：竞价价格日志工具类
 * - LogEvvitra：日志打印
 */
public final class BidSplashLoadListener implements AdBiddingCallback {
    // 广告加载任务管理器
    public final LoadAdSourceManager sourceManager;
    // 业务层广告回调（向上游传递最终结果）
    public final AdCallback adListener;

    /**
     * The constructor accepts only an ISplashAdCallback but keeps it as AdCallback, so this
     * listener is tied to splash callers.
     */
    public BidSplashLoadListener(LoadAdSourceManager sourceManager, ISplashAdCallback adListener) {
        this.sourceManager = sourceManager;
        this.adListener = adListener;
    }

    @Override
    public void onAdBiddingSuccess(double timeoutPrice) {
        PriceLog.logPrice("EvvitraLoadAdSourceManager EvvitraBidAdSource loadSplash  onAdLoadTimeoutSuccess:timeoutPrice=", timeoutPrice);
        // Timeout success skips the waterfall decision entirely.
        sourceManager.notifyLoadSuccess(adListener);
    }

    @Override
    public void onAdBiddingFailure(EvvitraAdError errorInfo) {
        LogEvvitra.e("EvvitraLoadAdSourceManager EvvitraBidAdSource loadSplash onAdLoadTimeoutFailure");
        // Timeout failure forwards the given error without trying the waterfall.
        sourceManager.notifyLoadFailure(adListener, errorInfo);
    }


    @Override
    public void onAdBiddingPrice(double price) {
        PriceLog.logPrice("EvvitraLoadAdSourceManager EvvitraBidAdSource loadSplash onAdLoadSuccess bidPrice=", price);
        // Example: a bid of 5.0 either triggers the waterfall, if the manager finds it worth
        // loading, or ends the load as a success at that bid.
        boolean isLoadSplashWaterfall = sourceManager.shouldLoadWaterfall(price);
        if (isLoadSplashWaterfall) {
            LoadAdSourceManager.loadWaterfall(sourceManager, adListener);
        } else {
            sourceManager.notifyLoadSuccess(adListener);
        }
    }


    @Override
    public void onAdLoadFailure(EvvitraAdError errorInfo) {
        LogEvvitra.e(LogBuilderUtil.createLogBuilder("EvvitraLoadAdSourceManager EvvitraBidAdSource loadSplash onAdLoadFailure:")
                .append(errorInfo.getFullErrorInfo())
                .toString()
        );
        // A failed bid load is treated as price 0 so the same threshold rule decides whether the
        // waterfall runs.
        boolean isLoadSplashWaterfall = sourceManager.shouldLoadWaterfall(0d);
        if (isLoadSplashWaterfall) {
            LoadAdSourceManager.loadWaterfall(sourceManager, adListener);
        } else {
            // The original error is passed on only when the waterfall is not loaded.
            sourceManager.notifyLoadFailure(adListener, errorInfo);
        }
    }
}
