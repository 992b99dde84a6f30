/*
 * Receives the banner's image render result and either shows it through
 * BannerAdView.showRenderedAd or reports the failure to the banner's listener.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * @Description: 广告样式加载回调
 **/
public final class BannerRenderCallback implements AdLoadListener {

    public final BannerAdView banner;

    public BannerRenderCallback(BannerAdView banner) {
        this.banner = banner;
    }

    @Override
    public void onAdExposure() {

    }

    @Override
    public void onAdLoaded(AdImageView adView) {
        LogEvvitra.e("EvvitraCustomBannerAdManager onAdRenderSuccess");
        if (adView != null) {
            // Exposure tracking is reset before the new image is shown; a null view produces
            // neither a success nor a failure callback.
            banner.resetExposure();
            BannerAdView.showRenderedAd(banner,adView);
        }
    }

    @Override
    public void onAdFailed(AdError error) {
        LogEvvitra.e("EvvitraCustomBannerAdManager onAdRenderFailure");
        if (BannerAdView.getBiddingListener(banner) != null && error != null) {
            BannerAdView.getBiddingListener(banner).onAdRenderFailure(error.getErrorCode(), error.getErrorMessage());
        }
    }
}
