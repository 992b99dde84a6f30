/*
 * Loads native ads for the mediation SDK and wraps each one in an adapter object. load builds a
 * request from the slot id and the slot's accepted image size on a pool thread. It uses the render
 * path when isNativeAd() is true and the express path otherwise. Each path wraps every returned ad
 * as ExpressNativeAd or RenderNativeAd, attaches a bidding price under client bidding, and reports
 * the list through callLoadSuccess. A null or empty response fails with code -20008, and SDK
 * errors fail with the SDK's own code. The express path posts its final report through
 * ThreadPool.post, while the render path reports directly from its callback.
 */
package com.fenvezo.adn.gm.loader;

import adapter.ExpressNativeAd;
import adapter.RenderNativeAd;

import android.content.Context;

import androidx.annotation.Keep;

import com.fenvezo.ads.union.FenvezoAdsUnion;
import com.fenvezo.ads.union.nativead.FenvezoNativeAdRequest;
import com.fenvezo.ads.union.nativead.api.INativeExpressAd;
import com.fenvezo.ads.union.nativead.api.INativeRenderAd;
import com.fenvezo.ads.union.util.FenvezoError;
import com.fenvezo.ads.union.util.FenvezoLogger;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import ads.callback.AdListCallback;
import thread.ThreadPool;
import thread.ThreadPool;

import java.util.ArrayList;
import java.util.List;

@Keep
public class FenvezoCustomNativeLoader extends MediationCustomNativeLoader {

    @Override
    public void load(Context context, AdSlot adSlot, final MediationCustomServiceConfig config) {
        FenvezoLogger.error(" Thread = " + Thread.currentThread().getName() + "   加载到自定义的Native了 serviceConfig = " + config);
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // Width and height come from the slot's accepted image size and are passed as
                // pixel values.
                FenvezoNativeAdRequest nativeAdRequest = new FenvezoNativeAdRequest.Builder(config.getADNNetworkSlotId())
                        .withAdSizeInPx(adSlot.getImgAcceptedWidth(), adSlot.getImgAcceptedHeight())
                        .build();
                // isNativeAd() picks the self-render path; when it is false the express path is
                // used.
                if (isNativeAd()) {
                    loadFenvezoNativeRenderAd(context, nativeAdRequest);
                } else {
                    loadFenvezoNativeExpressAd(context, nativeAdRequest);
                }
            }
        });
    }

    private void loadFenvezoNativeExpressAd(Context context, FenvezoNativeAdRequest nativeAdRequest) {
        FenvezoLogger.error("adn.native express request start!");
        FenvezoAdsUnion.getNativeExpressAd(nativeAdRequest, new AdListCallback<INativeExpressAd>() {
            @Override
            public void onSuccess(List<INativeExpressAd> ads) {
                FenvezoLogger.error("adn.native express request success!");
                // A null or empty response becomes a load failure with code -20008 instead of a
                // success with an empty list.
                if (ads == null || ads.size() == 0) {
                    callLoadFail(-20008, "Ad response is null or empty!");
                } else {
                    // Holds one ExpressNativeAd per returned ad, in the order the SDK returned
                    // them.
                    List adList = new ArrayList<>();
                    for (INativeExpressAd ad : ads) {
                        ExpressNativeAd expressNativeAd = new ExpressNativeAd(ad);
                        if (isClientBidding()) {
                            // For example, getPrice() 3.0 sets 300.0, and a price of 0 or below
                            // sets 0.0; without client bidding no price is set.
                            expressNativeAd.setBiddingPrice(ad.getPrice() > 0.0 ? 100.0 * ad.getPrice() : 0.0);
                        }
                        adList.add(expressNativeAd);
                    }
                    // On this path, success or failure is reported from the posted runnable and
                    // not from the SDK callback itself.
                    ThreadPool.post(new Runnable() {
                        @Override
                        public void run() {
                            if(adList.isEmpty()) {
                                callLoadFail(-20008, "Parsed ad list is empty!");
                            } else {
                                callLoadSuccess(adList);
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(FenvezoError error) {
                FenvezoLogger.error("adn.native express request failed: " + error.toString());
                // The SDK's own error code and message are passed through unchanged.
                callLoadFail(error.getCode(), error.getMessage());
            }
        });
    }

    private void loadFenvezoNativeRenderAd(Context context, FenvezoNativeAdRequest nativeAdRequest) {
        // With a null context the method returns before any request, and neither callLoadSuccess
        // nor callLoadFail is called for this load.
        if (context == null) return;
        FenvezoLogger.error("adn.native render request start!");
        FenvezoAdsUnion.getNativeRenderAd(nativeAdRequest, new AdListCallback<INativeRenderAd>() {
            @Override
            public void onSuccess(List<INativeRenderAd> nativeAdList) {
                FenvezoLogger.error("adn.native render request success!");
                if (nativeAdList == null || nativeAdList.size() == 0) {
                    // This uses the same code, -20008, as the express path's empty-response
                    // failure, but with a different message.
                    callLoadFail(-20008, "Null or empty ad list");
                } else {
                    List renderNativeAdList = new ArrayList<>();
                    for (int i = 0; i < nativeAdList.size(); i++) {
                        INativeRenderAd nativeAd = nativeAdList.get(i);
                        // Each ad gets its own wrapper, and the list keeps the SDK's order.
                        RenderNativeAd pangleNativeAd = new RenderNativeAd(nativeAd);
                        if (isClientBidding()) {
                            pangleNativeAd.setBiddingPrice(nativeAd.getPrice() > 0.0 ? 100.0 * nativeAd.getPrice() : 0.0);
                        }
                        renderNativeAdList.add(pangleNativeAd);
                    }
                    if(renderNativeAdList.isEmpty()) {
                        callLoadFail(-20008, "Parsed ad list is empty!");
                    } else {
                        // Reported directly from this callback, unlike the express path, which
                        // posts its report.
                        callLoadSuccess(renderNativeAdList);
                    }
                }
            }

            @Override
            public void onError(FenvezoError error) {
                FenvezoLogger.error("adn.native render request failed: " + error.toString());
                callLoadFail(error.getCode(), error.getMessage());
            }
        });
    }


    // bidding type 1 means client-side bidding
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }
}
