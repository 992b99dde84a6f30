/*
 * Contract for starting ad loads by format. init receives the application context and
 * configuration; each load method then starts a request and returns a handle. Splash, interstitial
 * and banner return an AdRequester fed through AdCallback, so the caller can check or cancel it.
 * Both native formats share one request type, return a ListAdRequester and report through
 * AdListCallback, so results come as lists and the handle offers no cancel.
 */
package ads.request;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenvezo.ads.union.banner.api.IBannerAd;
import com.fenvezo.ads.union.banner.req.FenvezoBannerAdRequest;
import com.fenvezo.ads.union.interstitial.api.IInterstitialAd;
import com.fenvezo.ads.union.interstitial.req.FenvezoInterstitialAdRequest;
import com.fenvezo.ads.union.nativead.FenvezoNativeAdRequest;
import com.fenvezo.ads.union.nativead.api.INativeExpressAd;
import com.fenvezo.ads.union.nativead.api.INativeRenderAd;
import com.fenvezo.ads.union.splash.api.ISplashAd;
import com.fenvezo.ads.union.splash.req.FenvezoSplashAdRequest;

import ads.callback.AdCallback;
import ads.callback.AdListCallback;

import config.AdParams;

public interface AdRequesterFactory {

    public void init(Context appContext, AdParams config);

    /**
     * Splash is the only format whose load takes a Context alongside the request.
     */
    public AdRequester<FenvezoSplashAdRequest, ISplashAd> loadSplashAd(Context context, @NonNull FenvezoSplashAdRequest request, AdCallback<ISplashAd> callback);

    public AdRequester<FenvezoInterstitialAdRequest, IInterstitialAd> loadInterstitialAd(@NonNull FenvezoInterstitialAdRequest request, AdCallback<IInterstitialAd> callback);

    public AdRequester<FenvezoBannerAdRequest, IBannerAd> loadBannerAd(@NonNull FenvezoBannerAdRequest request, AdCallback<IBannerAd> callback);

    public ListAdRequester<FenvezoNativeAdRequest, INativeExpressAd> loadNativeExpressAd(@NonNull FenvezoNativeAdRequest request, AdListCallback<INativeExpressAd> callback);

    public ListAdRequester<FenvezoNativeAdRequest, INativeRenderAd> loadNativeRenderAd(@NonNull FenvezoNativeAdRequest request, AdListCallback<INativeRenderAd> callback);

}
