/*
 * Connects an interstitial slot of the mediation SDK to FenvezoAdsUnion. load requests the ad on a
 * pool thread, keeps it in mInterstitialAd and registers itself as its listener. The mediation
 * layer hears of a successful load only when the ad calls onRenderSuccess, which also sets the
 * one-show flag mRenderSuccess. Request errors and render errors are both reported as load
 * failure. isReadyCondition waits a bounded time for a pool-side validity check, showAd shows on
 * the main thread, and onDestroy destroys and nulls the ad on the pool.
 */
package com.fenvezo.adn.gm.loader;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;

import com.fenvezo.ads.union.FenvezoAdsUnion;
import com.fenvezo.ads.union.interstitial.api.IInterstitialAd;
import com.fenvezo.ads.union.interstitial.listener.InterstitialEventListener;
import com.fenvezo.ads.union.interstitial.req.FenvezoInterstitialAdRequest;
import com.fenvezo.ads.union.util.FenvezoError;
import com.fenvezo.ads.union.util.FenvezoLogger;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import ads.callback.AdCallback;
import thread.ThreadPool;

/**
 * 穿山甲聚合自定义插屏广告
 */
@Keep
public class FenvezoCustomInterstitialLoader extends MediationCustomInterstitialLoader implements InterstitialEventListener {

    private IInterstitialAd mInterstitialAd;

    /**
     * True between a render and the next show; showAd needs it set and clears it.
     */
    private boolean mRenderSuccess;

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // Validity is checked as a pool task so that it runs on the same pool as load and
        // onDestroy, and the caller waits up to 500 ms for the answer.
        Future<MediationConstant.AdIsReadyStatus> readyFuture = ThreadPool.submit(new Callable<MediationConstant.AdIsReadyStatus>() {
            @Override
            public MediationConstant.AdIsReadyStatus call() {
                if (mInterstitialAd != null && mInterstitialAd.isValid()) {
                    return MediationConstant.AdIsReadyStatus.AD_IS_READY;
                }
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        });

        try {
            // A timeout throws here and falls into the catch, so a slow check reads as
            // AD_IS_NOT_READY instead of blocking longer.
            MediationConstant.AdIsReadyStatus readyStatus = readyFuture.get(500, TimeUnit.MILLISECONDS);
            return readyStatus != null ? readyStatus : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void load(Context context, AdSlot adSlot, final MediationCustomServiceConfig config) {
        FenvezoLogger.error(" Thread = " + Thread.currentThread().getName() + "   加载到自定义的Interstitial了 serviceConfig = " + config);
        FenvezoLogger.error("adn.interstitial ad request start!");
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // Only the network slot id from the service config is used; the context and AdSlot
                // arguments do not shape this request.
                FenvezoInterstitialAdRequest adRequest = new FenvezoInterstitialAdRequest.Builder(config.getADNNetworkSlotId())
                        .build();
                FenvezoAdsUnion.getInterstitialAd(adRequest, new AdCallback<IInterstitialAd>() {
                    @Override
                    public void onSuccess(IInterstitialAd ad) {
                        FenvezoLogger.error("adn.interstitial ad request success!");
                        mInterstitialAd = ad;
                        // The listener is what later delivers onRenderSuccess or onRenderFail,
                        // which decide whether load success or failure is reported.
                        mInterstitialAd.setInteractionListener(FenvezoCustomInterstitialLoader.this);
                    }

                    @Override
                    public void onError(FenvezoError error) {
                        FenvezoLogger.error("adn.interstitial ad request failed: " + error.toString());
                        callLoadFail(error.getCode(), error.getMessage());
                    }
                });
            }
        });
    }

    @Override
    public void onAdShow() {
        FenvezoLogger.error("adn.interstitial ad: onAdShow");
        callInterstitialShow();
    }

    @Override
    public void onAdClick() {
        FenvezoLogger.error("adn.interstitial ad: onAdClick");
        callInterstitialAdClick();
    }

    @Override
    public void onAdClose() {
        FenvezoLogger.error("adn.interstitial ad: onAdClose");
        callInterstitialClosed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                if (mInterstitialAd != null) {
                    mInterstitialAd.destroy();
                    // After the ad is cleared, isReadyCondition returns AD_IS_NOT_READY and showAd
                    // skips the show.
                    mInterstitialAd = null;
                }
            }
        });

    }

    @Override
    public void onRenderSuccess() {
        FenvezoLogger.error("adn.interstitial ad: onRenderSuccess");
        mRenderSuccess = true;
        if (isClientBidding()) {
            // For client bidding the price is scaled by 100, so getPrice() 1.2 reports 120.0, and
            // a non-positive price reports 0.0.
            callLoadSuccess(mInterstitialAd.getPrice() > 0.0 ? 100.0 * mInterstitialAd.getPrice() : 0.0);
        } else {
            callLoadSuccess();
        }
    }

    @Override
    public void onRenderFail(FenvezoError error) {
        // Failure is reported before the log line is written, so the mediation layer gets the
        // callback even if logging is slow.
        callLoadFail(error.getCode(), error.getMessage());
        FenvezoLogger.error("adn.interstitial ad: onRenderFail(" + error.toString() + ")");
    }

    // bidding type 1 means client-side bidding
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void showAd(Activity activity) {
        // Runs on the main thread; with no ad, or with no render since the last show, the posted
        // runnable does nothing.
        ThreadPool.executeOnMain(new Runnable() {
            @Override
            public void run() {
                if (mInterstitialAd != null && mRenderSuccess) {
                    // The flag is cleared before show, so a repeated showAd call after one render
                    // is ignored.
                    mRenderSuccess = false;
                    mInterstitialAd.show(activity);
                }
            }
        });
    }


}
