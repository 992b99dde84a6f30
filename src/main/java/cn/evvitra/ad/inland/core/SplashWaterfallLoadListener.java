package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;

/**
 * 瀑布流广告加载监听实现类
 * <p>
 * 主要功能：
 * 1. 监听广告瀑布流加载结果
 * 2. 区分"加载超时"和"加载失败"分别处理（打印不同日志+回调上游）
 * 3. 加载成功后记录价格日志，通知上游加载完成
 * <p>
 * 与上下游的关系：
 * - AdCallback：广告业务层回调，用于通知加载最终结果
 * - LoadAdSourceManager：广告源管理类
 * - LogEvvitra：日志工具类（打印加载失败日志）
 * - PriceLog：价格日志工具类（记录不同场景的价格信息）
 */
public final class SplashWaterfallLoadListener implements AdBiddingCallback {
    // 广告源管理类
    public final LoadAdSourceManager sourceManager;

    // 广告业务层回调：用于通知加载结果（成功/失败）给上游
    public final AdCallback adListener;

    /**
     * 构造方法：初始化广告源管理类和业务回调
     *
     * @param sourceManager 广告源管理类
     * @param adListener    广告业务回调
     */
    public SplashWaterfallLoadListener(LoadAdSourceManager sourceManager, AdCallback adListener) {
        this.sourceManager = sourceManager;
        this.adListener = adListener;
    }

    /**
     * 加载超时成功回调
     * <p>
     * 处理逻辑：
     * 1. 打印超时成功的价格日志
     * 2. 通知上游加载完成（调用sourceManager的notifyLoadSuccess方法）
     *
     * @param price 广告价格
     */
    @Override
    public void onAdBiddingSuccess(double price) {
        // This is the last stage, so any success ends with notifyLoadSuccess and no further price
        // check is made.
        PriceLog.logPrice("EvvitraLoadAdSourceManager isLoadSplashWaterfall  onAdLoadTimeoutSuccess timeoutPrice=", price);

        // 通知广告源管理类和业务层：加载成功
        sourceManager.notifyLoadSuccess(adListener);
    }

    /**
     * 加载超时失败回调
     * <p>
     * 处理逻辑：
     * 1. 打印超时失败日志
     * 2. 通知上游加载失败（调用sourceManager的notifyLoadFailure方法，传入错误信息）
     *
     * @param errorInfo 加载失败的错误信息
     */
    @Override
    public void onAdBiddingFailure(EvvitraAdError errorInfo) {
        // Any failure in this stage is passed upward unchanged and nothing further is tried.
        LogEvvitra.e("EvvitraLoadAdSourceManager isLoadSplashWaterfall  onAdLoadTimeoutFailure");

        // 通知广告源管理类和业务层：加载失败，回调错误信息
        sourceManager.notifyLoadFailure(adListener, errorInfo);
    }

    /**
     * 加载成功回调
     * <p>
     * 处理逻辑：
     * 1. 打印加载成功的价格日志
     * 2. 通知上游加载完成（同样调用notifyLoadSuccess方法）
     *
     * @param price 广告价格
     */
    @Override
    public void onAdBiddingPrice(double price) {
        // Unlike BidSplashLoadListener, the price is only logged and is not checked against
        // anything.
        PriceLog.logPrice("EvvitraLoadAdSourceManager isLoadSplashWaterfall  onAdLoadSuccess bidPrice=", price);

        // 通知广告源管理类和业务层：加载成功
        sourceManager.notifyLoadSuccess(adListener);
    }

    /**
     * 加载失败回调
     * <p>
     * 处理逻辑：
     * 1. 打印加载失败日志
     * 2. 通知上游加载失败（同样调用notifyLoadFailure方法，传入错误信息）
     *
     * @param errorInfo 加载失败的错误信息
     */
    @Override
    public void onAdLoadFailure(EvvitraAdError errorInfo) {
        // errorInfo is not written to the log, only passed on to notifyLoadFailure.
        LogEvvitra.e("EvvitraLoadAdSourceManager isLoadSplashWaterfall  onAdLoadFailure ");

        // 通知广告源管理类和业务层：加载失败，回调错误信息
        sourceManager.notifyLoadFailure(adListener, errorInfo);
    }
}
