/*
 * Static front for the ad SDK. initialize builds one FenvezoAdsUnionImpl, sets it up on ThreadPool
 * and only then stores it in mFenvezoUnionImpl. Each get method reads that field. While it is
 * null, the method reports SDK_NOT_INITIALIZED_ERROR to the callback, if one is given, and returns
 * null. Otherwise it hands the request to the factory and returns the started requester. Callers
 * should wait for InitCallback.onSuccess before asking for ads.
 */
package com.fenvezo.ads.union;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import download.DownloadFiles;

import com.fenvezo.ads.union.banner.api.IBannerAd;
import com.fenvezo.ads.union.banner.req.FenvezoBannerAdRequest;
import com.fenvezo.ads.union.downloader.FenvezoDownloadManager;
import com.fenvezo.ads.union.interstitial.api.IInterstitialAd;
import com.fenvezo.ads.union.interstitial.req.FenvezoInterstitialAdRequest;
import com.fenvezo.ads.union.nativead.FenvezoNativeAdRequest;
import com.fenvezo.ads.union.nativead.api.INativeExpressAd;
import com.fenvezo.ads.union.nativead.api.INativeRenderAd;
import com.fenvezo.ads.union.splash.api.ISplashAd;
import com.fenvezo.ads.union.splash.req.FenvezoSplashAdRequest;
import com.fenvezo.ads.union.util.FenvezoError;
import com.fenvezo.ads.union.util.DeviceInfo;
import com.fenvezo.ads.union.util.FenvezoLogger;

import ads.callback.AdCallback;
import ads.callback.AdListCallback;
import ads.request.AdRequester;
import ads.request.AdRequesterFactory;
import ads.request.ListAdRequester;
import config.AdParams;
import thread.ThreadPool;
import init.InitCallback;

@Keep
public final class FenvezoAdsUnion {

    /**
     * Published once the background init has run and never cleared; later initialize calls do
     * nothing even when the first one failed.
     */
    private static volatile AdRequesterFactory mFenvezoUnionImpl;

    /**
     * Read and written only inside the synchronized initialize, and set before the background task
     * is queued, so a second call returns at once.
     */
    private static boolean sInitStarted;

    /**
     * Private so the class is used only through its static methods.
     */
    private FenvezoAdsUnion() {

    }

    public static String getVersion() {
        return "12.0.0.19";
    }

    /**
     * A null callback is allowed; the not-initialized case then returns null with nothing
     * reported.
     */
    public static AdRequester<FenvezoBannerAdRequest, IBannerAd> getBannerAd(
            @NonNull FenvezoBannerAdRequest request, AdCallback<IBannerAd> callback) {

        if (mFenvezoUnionImpl == null) {
            if (callback != null) {
                callback.onError(new FenvezoError(FenvezoError.SDK_NOT_INITIALIZED_ERROR, "SDK not initialized!"));
            }
            return null;
        }

        return mFenvezoUnionImpl.loadBannerAd(request, callback);
    }

    public static AdRequester<FenvezoInterstitialAdRequest, IInterstitialAd> getInterstitialAd(
            @NonNull FenvezoInterstitialAdRequest request, AdCallback<IInterstitialAd> callback) {

        if (mFenvezoUnionImpl == null) {
            if (callback != null) {
                callback.onError(new FenvezoError(FenvezoError.SDK_NOT_INITIALIZED_ERROR, "SDK not initialized!"));
            }
            return null;
        }

        return mFenvezoUnionImpl.loadInterstitialAd(request, callback);
    }

    /**
     * The native variants take an AdListCallback because their requesters deliver a list of ads.
     */
    public static ListAdRequester<FenvezoNativeAdRequest, INativeExpressAd> getNativeExpressAd(
            @NonNull FenvezoNativeAdRequest request, AdListCallback<INativeExpressAd> callback) {
        if (mFenvezoUnionImpl == null) {
            if (callback != null) {
                callback.onError(new FenvezoError(FenvezoError.SDK_NOT_INITIALIZED_ERROR, "SDK not initialized!"));
            }
            return null;
        }
        return mFenvezoUnionImpl.loadNativeExpressAd(request, callback);
    }

    public static ListAdRequester<FenvezoNativeAdRequest, INativeRenderAd> getNativeRenderAd(
            @NonNull FenvezoNativeAdRequest request, AdListCallback<INativeRenderAd> callback) {

        if (mFenvezoUnionImpl == null) {
            if (callback != null) {
                callback.onError(new FenvezoError(FenvezoError.SDK_NOT_INITIALIZED_ERROR, "SDK not initialized!"));
            }
            return null;
        }

        return mFenvezoUnionImpl.loadNativeRenderAd(request, callback);
    }

    /**
     * Unlike the other get methods, passes the caller's context through unchanged to the splash
     * loader rather than relying on the stored application context.
     */
    public static AdRequester<FenvezoSplashAdRequest, ISplashAd> getSplashAd(Context context,
            @NonNull FenvezoSplashAdRequest request, AdCallback<ISplashAd> callback) {

        FenvezoLogger.error("getSplashAd");
        if (mFenvezoUnionImpl == null) {
            if (callback != null) {
                callback.onError(new FenvezoError(FenvezoError.SDK_NOT_INITIALIZED_ERROR, "SDK not initialized!"));
            }
            return null;
        }

        return mFenvezoUnionImpl.loadSplashAd(context, request, callback);
    }

    public static synchronized void initialize(@NonNull final Context context, @NonNull final AdParams config, @Nullable final InitCallback callback) {

        // The implementation is published only after its async init finishes, so a get call made
        // in between still sees it as not initialized.
        if (sInitStarted) {
            return;
        }
        sInitStarted = true;
        final AdRequesterFactory impl = new FenvezoAdsUnionImpl();

        // Order matters: the factory, DeviceInfo and the logger are set up before the field is
        // written, so a caller that sees a non-null field finds them ready.
        ThreadPool.execute(() -> {
            try {
                impl.init(context, config);
                DeviceInfo.init(context, config);
                FenvezoLogger.init(context.getApplicationContext(), config.isDebug());
                // The volatile write makes the factory's stored context and config visible to any
                // thread that later reads the field.
                mFenvezoUnionImpl = impl;

                if (callback != null) {
                    callback.onSuccess();
                }
                // The download manager and expired-file cleanup run after onSuccess, so they do
                // not delay the init callback.
                FenvezoDownloadManager.getInstance();
                DownloadFiles.cleanExpiredFiles();
            } catch (Throwable e) {
                // If a step before the publish throws, the field stays null and the Throwable's
                // message, which may be null, is passed on with SDK_INITIALIZATION_ERROR.
                if (callback != null) {
                    callback.onError(new FenvezoError(FenvezoError.SDK_INITIALIZATION_ERROR, e.getMessage()));
                }

            }
        });
    }

}
