/*
 * Connects an interstitial slot of the mediation SDK to FenvezoAdsUnion. load requests the ad on a
 * pool thread and keeps it in mInterstitialAd, but load success is reported only when the ad later
 * calls onRenderSuccess, which also sets mRenderSuccess. A request error or a render error reports
 * load failure. isReadyCondition checks validity on the pool with a bounded wait, and showAd shows
 * the ad on the main thread once per render. Show, click and close events are passed on as
 * interstitial callbacks, and onDestroy destroys and clears the ad on the pool.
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

@Keep
public class FenvezoCustomFullInterstitialLoader extends MediationCustomInterstitialLoader implements InterstitialEventListener {

    private IInterstitialAd mInterstitialAd;

    /**
     * Set by onRenderSuccess and cleared by showAd, so each render allows at most one show.
     */
    private boolean mRenderSuccess;

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // The validity check runs as a pool task and the caller blocks on it for at most 500 ms.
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
            // A timeout, an interruption or an exception thrown inside the task goes to the catch
            // and yields AD_IS_NOT_READY, and a null result does the same.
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
        ThreadPool.execute(() -> {
            FenvezoInterstitialAdRequest adRequest = new FenvezoInterstitialAdRequest.Builder(config.getADNNetworkSlotId())
                    .build();
            FenvezoAdsUnion.getInterstitialAd(adRequest, new AdCallback<IInterstitialAd>() {
                @Override
                public void onSuccess(IInterstitialAd ad) {
                    FenvezoLogger.error("adn.interstitial ad request success!");
                    mInterstitialAd = ad;
                    // No success is reported here, so the mediation layer learns the outcome of
                    // the load only through onRenderSuccess or onRenderFail.
                    mInterstitialAd.setInteractionListener(FenvezoCustomFullInterstitialLoader.this);
                }

                @Override
                public void onError(FenvezoError error) {
                    FenvezoLogger.error("adn.interstitial ad request failed: " + error.toString());
                    callLoadFail(error.getCode(), error.getMessage());
                }
            });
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
                    // Once the field is cleared, isReadyCondition reports not ready and showAd
                    // does nothing.
                    mInterstitialAd = null;
                }
            }
        });
    }

    @Override
    public void onRenderSuccess() {
        FenvezoLogger.error("adn.interstitial ad: onRenderSuccess");
        mRenderSuccess = true;
        // Reads the ad that load stored. With client bidding it reports 100 times the price, so
        // 0.8 becomes 80.0, and a price of 0 or below becomes 0.0.
        if (isClientBidding()) {
            callLoadSuccess(mInterstitialAd.getPrice() > 0.0 ? 100.0 * mInterstitialAd.getPrice() : 0.0);
        } else {
            callLoadSuccess();
        }
    }

    @Override
    public void onRenderFail(FenvezoError error) {
        FenvezoLogger.error("adn.interstitial ad: onRenderFail(" + error.toString() + ")");
        callLoadFail(error.getCode(), error.getMessage());
    }

    // bidding type 1 means client-side bidding
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void showAd(Activity activity) {
        // The check and the show both run on the main thread, and nothing happens if there is no
        // ad or no render since the last show.
        ThreadPool.executeOnMain(new Runnable() {
            @Override
            public void run() {
                if (mInterstitialAd != null && mRenderSuccess) {
                    // The flag is cleared before show, so a second showAd call for the same render
                    // is ignored.
                    mRenderSuccess = false;
                    mInterstitialAd.show(activity);
                }
            }
        });
    }


}
