/*
 * Connects a banner slot of the mediation SDK to FenvezoAdsUnion. load builds a request from the
 * network slot id on a pool thread and stores the returned IBannerAd. It then reports success,
 * with a price when client bidding is on, and registers itself as the ad's interaction listener.
 * getAdView gives the ad's express view to the mediation layer, and show, click and close events
 * are passed on as banner callbacks. mBannerAd is written by the load callback and read by the
 * other methods, so getAdView returns null until a load succeeds.
 */
package com.fenvezo.adn.gm.loader;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.fenvezo.ads.union.FenvezoAdsUnion;
import com.fenvezo.ads.union.banner.api.IBannerAd;
import com.fenvezo.ads.union.banner.listener.BannerInteractionListener;
import com.fenvezo.ads.union.banner.req.FenvezoBannerAdRequest;
import com.fenvezo.ads.union.util.FenvezoError;
import com.fenvezo.ads.union.util.FenvezoLogger;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.banner.MediationCustomBannerLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import ads.callback.AdCallback;
import ads.request.AdRequester;
import thread.ThreadPool;

@Keep
public class FenvezoCustomBannerLoader extends MediationCustomBannerLoader implements BannerInteractionListener {

    private AdRequester mAdLoader;

    /**
     * Null until the first successful load; getAdView and onDestroy both treat null as having no
     * ad.
     */
    private IBannerAd mBannerAd;

    @Override
    public View getAdView() {
        if (mBannerAd != null) {
            return mBannerAd.getExpressAdView();
        }
        return null;
    }

    @Override
    public void load(Context context, AdSlot adSlot, final MediationCustomServiceConfig config) {
        FenvezoLogger.error(" Thread = " + Thread.currentThread().getName() + "   加载到自定义的banner了 serviceConfig = " + config);

        // The request is built and sent off the calling thread, and the result comes back only
        // through callLoadSuccess or callLoadFail.
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                FenvezoBannerAdRequest bannerAdRequest = new FenvezoBannerAdRequest.Builder(config.getADNNetworkSlotId())
                        .build();
                FenvezoAdsUnion.getBannerAd(bannerAdRequest, new AdCallback<IBannerAd>() {
                    @Override
                    public void onSuccess(IBannerAd ad) {
                        mBannerAd = ad;
                        // With client bidding the price is multiplied by 100, so getPrice() 2.5
                        // reports 250.0, and a price of 0 or below reports 0.0.
                        if (isClientBidding()) {
                            // 这里一定要返回实际的ecpm
                            callLoadSuccess(mBannerAd.getPrice() > 0.0 ? 100.0 * mBannerAd.getPrice() : 0.0);
                        } else {
                            callLoadSuccess();
                        }
                        // The listener is set after success is reported, and from then on the
                        // show, click and close events reach the banner callbacks below.
                        mBannerAd.setInteractionListener(FenvezoCustomBannerLoader.this);
                    }

                    @Override
                    public void onError(FenvezoError error) {
                        callLoadFail(error.getCode(), error.getMessage());
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destruction is queued as deferred pool work, so it runs after super.onDestroy has
        // returned; the field keeps its reference.
        ThreadPool.executeDeferred(new Runnable() {
            @Override
            public void run() {
                if (mBannerAd != null) {
                    mBannerAd.destroy();
                }
            }
        });
    }

    // bidding type 1 means client-side bidding
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    /**
     * Render results are not passed on, because load success is already reported when the ad
     * object arrives.
     */
    @Override
    public void onRenderSuccess(View view, float width, float height) {

    }

    @Override
    public void onRenderFail(FenvezoError error) {

    }

    @Override
    public void onAdShow() {
        callBannerAdShow();
    }

    @Override
    public void onAdClick() {
        callBannerAdClick();
    }

    @Override
    public void onAdClose() {
        callBannerAdClosed();
    }

}
