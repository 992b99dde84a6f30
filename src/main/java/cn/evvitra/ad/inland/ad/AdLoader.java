package cn.evvitra.ad.inland.ad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.evvitra.ad.inland.ad.interstitial.EvvitraCustomInterstitialActivity;
import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;

/**
 * One interstitial ad of the custom network: asks the ad server for a bid, renders the winning
 * image, and shows it in EvvitraCustomInterstitialActivity.
 */
public final class AdLoader {
    public final Context context;
    public final EvvitraAdapterADConfig adConfig;
    public final EvvitraBiddingListener adListener;
    public EvvitraCustomParseAdData bid;
    public long renderTime;
    public ImageAdManager imageAdManager;

    public AdLoader(Context context, EvvitraAdapterADConfig adConfig, EvvitraBiddingListener adListener) {
        this.context = context;
        this.adConfig = adConfig;
        this.adListener = adListener;
    }

    public void loadAd() {
        // When the config is null, ad type 0 is passed.
        AdDataLoader.requestAd(adConfig == null ? 0 : adConfig.getAdType(), adConfig, new BiddingCallback(this));
    }

    public void renderAd() {
        // bid stays null until setBid stores a bidding result. Without one, rendering fails with
        // NO_AD_DATA.
        if (bid == null) {
            if (adListener != null) {
                adListener.onAdRenderFailure(AdError.NO_AD_DATA.getErrorCode(), AdError.NO_AD_DATA.getErrorMessage());
            }
            return;
        }
        imageAdManager = new ImageAdManager(context, new RenderCallback(this));
        imageAdManager.showImage(adConfig, bid);
    }

    public void showAd(Activity activity) {
        // The ad can show only after renderAd has produced an image view.
        AdImageView view = imageAdManager == null ? null : imageAdManager.getImageView();
        if (activity == null || view == null) {
            if (adListener != null) {
                adListener.onAdShowFailure(AdError.AD_NOT_LOADED.getErrorCode(), AdError.AD_NOT_LOADED.getErrorMessage());
            }
            return;
        }
        // An Intent cannot carry a listener or a view, so both are handed to the activity through
        // static fields. They must be set before startActivity.
        EvvitraCustomInterstitialActivity.adListener = new SplashAdListener() {
            @Override
            public void onAdClick() {
                // The click trackers are called first, then the landing page opens, and only then
                // is the app's listener told.
                AdTracker.reportClick(bid);
                AdTracker.handleClick(context, bid);
                if (adListener != null) {
                    adListener.onAdClick();
                }
            }

            @Override
            public void onAdExposure() {
                AdTracker.reportExposure(bid);
                if (adListener != null) {
                    adListener.onAdExposure();
                }
            }

            @Override
            public void onAdClose() {
                if (adListener != null) {
                    adListener.onAdClose();
                }
            }
        };
        EvvitraCustomInterstitialActivity.pendingAdView = view;
        activity.startActivity(new Intent(activity, EvvitraCustomInterstitialActivity.class));
    }

    public static EvvitraBiddingListener getAdListener(AdLoader loader) {
        return loader.adListener;
    }

    public static void setBid(AdLoader loader, EvvitraCustomParseAdData bid) {
        loader.bid = bid;
    }

    public static void setRenderTime(AdLoader loader, long renderTime) {
        loader.renderTime = renderTime;
    }
}
