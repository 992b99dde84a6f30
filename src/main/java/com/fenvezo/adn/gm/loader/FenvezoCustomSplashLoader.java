/*
 * Runs on pool threads and shares two fields across them. load posts the ad request to ThreadPool,
 * and the request's success callback fills mSplashAd and registers this object as its listener.
 * onDestroy empties mSplashAd and cancels the requester kept in mAdLoader. isReadyCondition and
 * showAd read mSplashAd from other threads and treat null as no ad. Request errors reach
 * callLoadFail straight away, while success waits for the ad's own render callback.
 */
package com.fenvezo.adn.gm.loader;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import com.fenvezo.ads.union.FenvezoAdsUnion;
import com.fenvezo.ads.union.splash.api.ISplashAd;
import com.fenvezo.ads.union.splash.listener.SplashInteractionListener;
import com.fenvezo.ads.union.splash.req.FenvezoSplashAdRequest;
import com.fenvezo.ads.union.util.FenvezoError;
import com.fenvezo.ads.union.util.FenvezoLogger;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import ads.callback.AdCallback;
import ads.request.AdRequester;
import thread.ThreadPool;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Custom splash adapter for the mediation layer: loads an ad through FenvezoAdsUnion, reports the
 * result only after render, and forwards click, show and close to the mediation callbacks.
 */
@Keep
public class FenvezoCustomSplashLoader extends MediationCustomSplashLoader implements SplashInteractionListener {

    /**
     * Null until the request succeeds and again after onDestroy; isReadyCondition and showAd both
     * check for null before use.
     */
    private ISplashAd mSplashAd;
    /**
     * Requester returned by getSplashAd, null when the SDK was not initialized; load checks it for
     * cancellation and onDestroy cancels it.
     */
    private AdRequester mAdLoader;

    /**
     * Runs the validity check as a task on ThreadPool and waits for it at most 500 ms.
     */
    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        Future<MediationConstant.AdIsReadyStatus> future = ThreadPool.submit(new Callable<MediationConstant.AdIsReadyStatus>() {
            @Override
            public MediationConstant.AdIsReadyStatus call() {
                if (mSplashAd == null || !mSplashAd.isValid()) {
                    return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
                }
                return MediationConstant.AdIsReadyStatus.AD_IS_READY;
            }
        });
        try {
            // A timeout, interruption or task exception lands in the catch, so the method then
            // reports AD_IS_NOT_READY.
            MediationConstant.AdIsReadyStatus result = future.get(500, TimeUnit.MILLISECONDS);
            if (result != null) {
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    /**
     * Returns early once an earlier requester was cancelled by onDestroy, so a destroyed loader
     * does not request again; otherwise the request is queued and load returns before it starts.
     */
    @Override
    public synchronized void load(final Context context, AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {
        FenvezoLogger.error(" Thread = " + Thread.currentThread().getName() + "   加载到自定义的开屏了 " + "serviceConfig = " + serviceConfig);
        if (mAdLoader != null && mAdLoader.isCancelled()) {
            return;
        }
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // Only an Activity context goes on to the request; any other context is logged and
                // the run ends here.
                if (!(context instanceof Activity)) {
                    FenvezoLogger.error("context no Activity");
                    return;
                }
                FenvezoLogger.error("adn.splash ad request start!");
                FenvezoSplashAdRequest request = new FenvezoSplashAdRequest.Builder(serviceConfig.getADNNetworkSlotId()).build();
                // When the SDK is not initialized, getSplashAd calls onError before returning
                // null, so the failure reaches callLoadFail and mAdLoader stays null.
                mAdLoader = FenvezoAdsUnion.getSplashAd(context, request, new AdCallback<ISplashAd>() {
                    @Override
                    public void onSuccess(ISplashAd data) {
                        FenvezoLogger.error("adn.splash ad request success!");
                        // No load result is reported here; callLoadSuccess waits for
                        // onRenderSuccess from the listener set on the next line.
                        mSplashAd = data;
                        mSplashAd.setInteractionListener(FenvezoCustomSplashLoader.this);
                    }

                    @Override
                    public void onError(FenvezoError error) {
                        FenvezoLogger.error("adn.splash ad request failed: " + error.toString());
                        callLoadFail(error.getCode(), error.getMessage());
                    }
                });
            }
        });
    }

    @Override
    public void onAdClick() {
        FenvezoLogger.error("adn.splash ad: onAdClick");
        callSplashAdClicked();
    }

    @Override
    public void onAdClose() {
        FenvezoLogger.error("adn.splash ad: onAdClose");
        callSplashAdDismiss();
    }

    @Override
    public void onAdShow() {
        FenvezoLogger.error("adn.splash ad: onAdShow");
        callSplashAdShow();
    }

    /**
     * Nulling the ad makes showAd and isReadyCondition see no ad, and cancelling the requester
     * makes any later load return early.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mSplashAd != null) {
            mSplashAd.destroy();
            mSplashAd = null;
        }
        if (mAdLoader != null) {
            mAdLoader.cancel();
        }
    }

    @Override
    public void onRenderFail(FenvezoError error) {
        FenvezoLogger.error("adn.splash ad: onRenderFail");
    }

    @Override
    public void onRenderSuccess() {
        FenvezoLogger.error("adn.splash ad: onRenderSuccess");
        // Under client bidding the ad's price is scaled by 100, so a price of 2 is reported as
        // 200; a price of 0 or below is reported as 0.
        if (isClientBidding()) {
            callLoadSuccess(mSplashAd.getPrice() > 0 ? mSplashAd.getPrice() * 100 : 0);
        } else {
            callLoadSuccess();
        }
    }

    /**
     * Bidding type 1 is what this class treats as client bidding.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void showAd(final ViewGroup container) {
        // The null check runs when the posted task executes, so an ad destroyed before then is
        // skipped.
        ThreadPool.post(new Runnable() {
            @Override
            public void run() {
                if (mSplashAd != null) {
                    mSplashAd.showSplashView(container);
                }
            }
        });
    }
}
