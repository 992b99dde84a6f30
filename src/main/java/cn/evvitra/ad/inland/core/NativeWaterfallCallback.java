/*
 * Completes a native ad load once the waterfall stage reports back. Every success path, including
 * a reported bid price, notifies LoadAdSourceManager of success. Every failure path notifies
 * failure with the error it received. No method here calls shouldLoadWaterfall or starts another
 * load.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;

/**
 * 原生瀑布流回调
 * 
 * 专门处理原生广告的瀑布流加载结果回调
 * 
 */
public final class NativeWaterfallCallback implements AdBiddingCallback {
    public final LoadAdSourceManager loader;
    public final AdCallback listener;

    public NativeWaterfallCallback(LoadAdSourceManager loader, AdCallback nativeLoadListener) {
        this.loader = loader;
        this.listener = nativeLoadListener;
    }

    @Override
    public void onAdBiddingSuccess(double price) {
        PriceLog.logPrice("EvvitraLoadAdSourceManager isLoadNativeWaterfall  onAdLoadTimeoutSuccess timeoutPrice=", price);
        //直接回调结果
        loader.notifyLoadSuccess(listener);
    }

    @Override
    public void onAdBiddingFailure(EvvitraAdError error) {
        LogEvvitra.e("EvvitraLoadAdSourceManager isLoadNativeWaterfall  onAdLoadTimeoutFailure");
        loader.notifyLoadFailure(listener, error);
    }

    @Override
    public void onAdBiddingPrice(double bidPrice) {
        PriceLog.logPrice("EvvitraLoadAdSourceManager isLoadNativeWaterfall  onAdLoadSuccess bidPrice=", bidPrice);
        // The bid price is only logged, not compared; any price counts as success.
        loader.notifyLoadSuccess(listener);
    }

    @Override
    public void onAdLoadFailure(EvvitraAdError error) {
        LogEvvitra.e("EvvitraLoadAdSourceManager isLoadNativeWaterfall  onAdLoadFailure ");
        loader.notifyLoadFailure(listener, error);
    }
}
