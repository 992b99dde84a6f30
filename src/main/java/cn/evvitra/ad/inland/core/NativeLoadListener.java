/*
 * Turns the generic ad callback into native-ad load results for an EvvitraNativeADListener: an ad
 * error is passed on as a load failure, and a bidding success is passed on as a load success. The
 * winning native advert is not taken from the callback's price argument; it is read from the
 * source manager's bidding source when the callback fires. All other events are ignored.
 */
package cn.evvitra.ad.inland.core;

import android.view.View;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;
import cn.evvitra.ad.inland.core.natives.EvvitraNativeADListener;

/**
 * 原生广告加载回调，转发给 EvvitraNativeADListener
 */
public final class NativeLoadListener implements AdCallback {
    /**
     * Read without a null check in onAdBiddingSuccess, so it must be non-null.
     */
    public final LoadAdSourceManager sourceManager;
    public final EvvitraNativeADListener listener;

    public NativeLoadListener(LoadAdSourceManager loadAdSourceManager, final EvvitraNativeADListener listener) {
        this.sourceManager = loadAdSourceManager;
        this.listener = listener;
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdExposure() {
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onAdSkip() {
    }


    @Override
    public void onAdError(EvvitraAdError error) {
        LogEvvitra.e("EvvitraLoadAdSourceManager loadNative  onAdBiddingFailure");
        // With no listener, the error is only logged.
        if (listener != null) {
            listener.onAdLoadFailure(error);
        }
    }

    @Override
    public void onAdShowFailure(EvvitraAdError error) {
    }


    @Override
    public void onAdRenderSuccess(View view) {
    }

    @Override
    public void onAdRenderFailure(EvvitraAdError error) {
    }

    @Override
    public void onAdBiddingSuccess(double bidPrice) {
        LogEvvitra.e("EvvitraLoadAdSourceManager loadNative  onAdBiddingSuccess");
        // If any step of this chain is null, the success is dropped and the listener gets neither
        // a success nor a failure.
        if (sourceManager.biddingAdSource != null && sourceManager.biddingAdSource.getSuccessSourceData() != null && sourceManager.biddingAdSource.getSuccessSourceData().getNativeAdvert() != null) {
            if (listener != null) {
                listener.onAdLoadSuccess(sourceManager.biddingAdSource.getSuccessSourceData().getNativeAdvert());
            }
        }
    }
}
