/*
 * Turns each ad request into a new loader built from the context and config stored by init. init
 * must run first, since every loader constructor receives those two fields and they are null until
 * then. FenvezoAdsUnion only exposes this object after init has returned. Nothing is cached
 * between calls, so two requests give two independent loaders.
 */
package com.fenvezo.ads.union;

import android.content.Context;

import androidx.annotation.NonNull;

import app.ads.banner.BannerAdLoader;

import com.fenvezo.ads.union.banner.api.IBannerAd;
import com.fenvezo.ads.union.banner.req.FenvezoBannerAdRequest;
import com.fenvezo.ads.union.interstitial.api.IInterstitialAd;
import com.fenvezo.ads.union.interstitial.req.FenvezoInterstitialAdRequest;
import com.fenvezo.ads.union.nativead.FenvezoNativeAdRequest;
import com.fenvezo.ads.union.nativead.NativeExpressAdLoader;
import com.fenvezo.ads.union.nativead.api.INativeExpressAd;
import com.fenvezo.ads.union.nativead.api.INativeRenderAd;
import com.fenvezo.ads.union.nativead.NativeRenderAdLoader;
import com.fenvezo.ads.union.splash.api.ISplashAd;
import com.fenvezo.ads.union.splash.req.FenvezoSplashAdRequest;

import ads.callback.AdCallback;
import ads.callback.AdListCallback;
import ads.request.AdRequester;
import ads.request.AdRequesterFactory;
import ads.request.ListAdRequester;
import app.splash.SplashAdFactory;
import config.AdParams;
import ad.interstitial.InterstitialAdLoader;

import org.jetbrains.annotations.NotNull;

/**
 * Factory behind FenvezoAdsUnion: each call builds a fresh loader, starts it and returns it for
 * cancellation.
 */
class FenvezoAdsUnionImpl implements AdRequesterFactory {

    /**
     * Passed unchanged to every loader this factory builds.
     */
    private AdParams config;
    /**
     * Application context used by every loader except splash, which gets the caller's context.
     */
    private Context appContext;

    public FenvezoAdsUnionImpl() {

    }

    @Override
    public void init(Context context, AdParams config) {
        // Keeps the application context instead of the argument, so a passed Activity is not held
        // here.
        this.appContext = context.getApplicationContext();
        this.config = config;
    }

    @Override
    public ListAdRequester<FenvezoNativeAdRequest, INativeRenderAd> loadNativeRenderAd(@NonNull FenvezoNativeAdRequest request, AdListCallback<INativeRenderAd> callback) {

        // load is called before the loader is returned, so any callback that load fires
        // synchronously runs before the caller holds the requester.
        ListAdRequester<FenvezoNativeAdRequest, INativeRenderAd> loader = new NativeRenderAdLoader(appContext, config);
        loader.load(request, callback);
        return loader;
    }

    @Override
    public AdRequester<FenvezoSplashAdRequest, ISplashAd> loadSplashAd(Context context, @NonNull @NotNull FenvezoSplashAdRequest request, AdCallback<ISplashAd> callback) {
        // Takes the caller's context instead of appContext; the mediation splash path only
        // requests with an Activity.
        AdRequester<FenvezoSplashAdRequest, ISplashAd> loader = new SplashAdFactory(context, config);
        loader.load(request, callback);
        return loader;
    }

    @Override
    public AdRequester<FenvezoBannerAdRequest, IBannerAd> loadBannerAd(@NonNull FenvezoBannerAdRequest request, AdCallback<IBannerAd> callback) {

        // Same build, load and return pattern as the native loaders, with a single-ad callback.
        AdRequester<FenvezoBannerAdRequest, IBannerAd> loader = new BannerAdLoader(
                appContext, config);
        loader.load(request, callback);
        return loader;
    }

    @Override
    public AdRequester<FenvezoInterstitialAdRequest, IInterstitialAd> loadInterstitialAd(@NonNull FenvezoInterstitialAdRequest request, AdCallback<IInterstitialAd> callback) {
        // Interstitial follows the same pattern with appContext and the shared config.
        AdRequester<FenvezoInterstitialAdRequest, IInterstitialAd> loader = new InterstitialAdLoader(appContext, config);
        loader.load(request, callback);
        return loader;
    }

    @Override
    public ListAdRequester<FenvezoNativeAdRequest, INativeExpressAd> loadNativeExpressAd(@NonNull FenvezoNativeAdRequest request, AdListCallback<INativeExpressAd> callback) {

        // Express native ads use their own loader class but share the list-callback shape with the
        // render variant.
        ListAdRequester<FenvezoNativeAdRequest, INativeExpressAd> loader = new NativeExpressAdLoader(appContext, config);
        loader.load(request, callback);
        return loader;
    }
}
