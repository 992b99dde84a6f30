/*
 * Turns the outcome of a native ad's bidding stage into the next step of LoadAdSourceManager. A
 * reported bid price is passed to shouldLoadWaterfall. If that returns true, loadNextNative
 * continues with the same listener; otherwise the load is reported as a success. A load failure
 * asks the same question with a price of 0, and reports the failure only when no waterfall load
 * follows. onAdBiddingSuccess and onAdBiddingFailure notify the loader directly, without
 * consulting shouldLoadWaterfall.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;

/**
 * 原生竞价源回调
 * 
 * 专门处理原生广告的竞价结果回调
 * 处理原生广告竞价成功/失败回调，决定加载策略和通知原生加载监听器
 * 
 */
public final class NativeBidSourceCallback implements AdBiddingCallback {
    public final LoadAdSourceManager loader;
    public final AdCallback listener;

    /**
     * The native listener is stored as a plain AdCallback, and it is the listener handed to every
     * notify and loadNextNative call.
     */
    public NativeBidSourceCallback(LoadAdSourceManager loader, NativeLoadListener nativeLoadListener) {
        this.loader = loader;
        this.listener = nativeLoadListener;
    }

    @Override
    public void onAdBiddingSuccess(double price) {
        PriceLog.logPrice("EvvitraLoadAdSourceManager EvvitraBidAdSource loadNative  onAdLoadTimeoutSuccess:timeoutPrice=", price);
        loader.notifyLoadSuccess(listener);
    }

    @Override
    public void onAdBiddingFailure(EvvitraAdError error) {
        LogEvvitra.e("EvvitraLoadAdSourceManager EvvitraBidAdSource loadNative onAdLoadTimeoutFailure");
        loader.notifyLoadFailure(listener, error);
    }

    @Override
    public void onAdBiddingPrice(double bidPrice) {
        PriceLog.logPrice("EvvitraLoadAdSourceManager EvvitraBidAdSource loadNative onAdLoadSuccess bidPrice=", bidPrice);
        // For example, a price of 5.0 leads to loadNextNative when shouldLoadWaterfall(5.0) is
        // true, and to an immediate success notice when it is false.
        if (loader.shouldLoadWaterfall(bidPrice)) {
            LoadAdSourceManager.loadNextNative(loader, listener);
        } else {
            loader.notifyLoadSuccess(listener);
        }
    }

    @Override
    public void onAdLoadFailure(EvvitraAdError error) {
        LogEvvitra.e(LogBuilderUtil.createLogBuilder("EvvitraLoadAdSourceManager EvvitraBidAdSource loadNative onAdLoadFailure:")
                .append(error.getFullErrorInfo())
                .toString());
        // A failed load is judged as if the bid were worth 0, so the waterfall can still be tried
        // before failure is reported.
        if (loader.shouldLoadWaterfall(0)) {
            LoadAdSourceManager.loadNextNative(loader, listener);
        } else {
            loader.notifyLoadFailure(listener, error);
        }
    }
}
