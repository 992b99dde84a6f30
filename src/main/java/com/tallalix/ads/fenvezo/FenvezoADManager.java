package com.tallalix.ads.fenvezo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.fenvezo.ads.union.FenvezoAdsUnion;
import com.fenvezo.ads.union.interstitial.api.IInterstitialAd;
import com.fenvezo.ads.union.interstitial.listener.InterstitialEventListener;
import com.fenvezo.ads.union.interstitial.req.FenvezoInterstitialAdRequest;
import com.fenvezo.ads.union.nativead.FenvezoNativeAdRequest;
import com.fenvezo.ads.union.nativead.api.INativeExpressAd;
import com.fenvezo.ads.union.nativead.listener.NativeExpressInteractionListener;
import com.fenvezo.ads.union.util.FenvezoError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.callback.AdCallback;
import ads.callback.AdListCallback;
import config.AdParams;
import init.InitCallback;

/**
 * The app's entry to the Fenvezo ad union: init, interstitial and native (express) ads by scene id.
 * Results reach the listeners on the main thread.
 */
public final class FenvezoADManager {
    /**
     * Every listener call and every change to the held ads is posted here, so they run on the main
     * thread whatever thread the ad union calls back on.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Volatile so a switch from any thread is seen by the next request. It is checked only when a
     * request starts, so a request already under way still delivers its ad.
     */
    private static volatile boolean advertisementEnabled = true;
    /** Loaded native ads, by the listener they were loaded for. */
    private static final Map<FenvezoNativeAdListener, INativeExpressAd> NATIVE_ADS = new HashMap<>();
    /** Native ads fetched ahead by preloadNativeAd, by scene id. */
    private static final Map<String, INativeExpressAd> PRELOADED = new HashMap<>();

    private FenvezoADManager() {
    }

    /**
     * The oaid value is captured once and handed out by the provider on every ask. A null listener
     * is allowed. The ad union's error is dropped, and only the failure callback is posted.
     */
    public static void init(Context context, String appId, String channel, String oaid, boolean adDebug,
                            FenvezoInitListener listener) {
        AdParams params = new AdParams.Builder()
                .appId(appId)
                .debugMode(adDebug)
                .oaidProvider(() -> oaid)
                .build();
        // The application context is passed, so the union does not keep the given context.
        FenvezoAdsUnion.initialize(context.getApplicationContext(), params, new InitCallback() {
            @Override
            public void onSuccess() {
                if (listener != null) {
                    MAIN.post(listener::onInitSuccess);
                }
            }

            @Override
            public void onError(@NonNull FenvezoError error) {
                if (listener != null) {
                    MAIN.post(listener::onInitFailure);
                }
            }
        });
    }

    /**
     * Switching off destroys only the held interstitial. Native ads already loaded, or preloaded,
     * stay until their own destroy.
     */
    public static void setAdvertisementAd(boolean enabled) {
        advertisementEnabled = enabled;
        if (!enabled) {
            FenvezoADUtils.destroyAd();
        }
    }

    /** Loads an interstitial for the scene and shows it on the activity once it is rendered. */
    public static void loadInterstitialAd(Activity activity, String sceneId, String sceneName, Boolean isGlobal) {
        requestInterstitial(activity, sceneId, true);
    }

    /** Loads an interstitial for the scene and keeps it until FenvezoADUtils.showAd shows it. */
    public static void preloadInterstitialAd(Activity activity, String sceneId, String sceneName, Boolean isGlobal) {
        requestInterstitial(activity, sceneId, false);
    }

    /**
     * Does nothing when ads are off or sceneId is null. Load and render errors reach no caller.
     */
    private static void requestInterstitial(Activity activity, String sceneId, boolean showWhenReady) {
        if (!advertisementEnabled || sceneId == null) {
            return;
        }
        FenvezoInterstitialAdRequest request = new FenvezoInterstitialAdRequest.Builder(sceneId).build();
        FenvezoAdsUnion.getInterstitialAd(request, new AdCallback<IInterstitialAd>() {
            @Override
            public void onSuccess(IInterstitialAd ad) {
                ad.setInteractionListener(new InterstitialEventListener() {
                    @Override
                    public void onRenderSuccess() {
                        // setAd destroys a different ad it already holds, so the latest rendered
                        // interstitial wins. Setting and showing run together on the main thread.
                        MAIN.post(() -> {
                            FenvezoADUtils.setAd(ad);
                            if (showWhenReady) {
                                FenvezoADUtils.showAd(activity);
                            }
                        });
                    }

                    @Override
                    public void onRenderFail(FenvezoError error) {
                        // A failed render is destroyed here and never reaches FenvezoADUtils.
                        ad.destroy();
                    }

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClick() {
                    }

                    @Override
                    public void onAdClose() {
                        // onAdClosed clears only if this ad is still the held one, so a late close
                        // of a replaced ad leaves the newer ad in place.
                        MAIN.post(() -> FenvezoADUtils.onAdClosed(ad));
                    }
                });
            }

            @Override
            public void onError(FenvezoError error) {
            }
        });
    }

    /** Fetches a native ad for the scene ahead of time; the next loadNativeAd for it uses that ad. */
    public static void preloadNativeAd(Activity activity, String sceneId, int widthDp) {
        // Nothing is reported either way; a failed preload just leaves loadNativeAd to fetch on
        // its own.
        if (!advertisementEnabled || sceneId == null) {
            return;
        }
        FenvezoAdsUnion.getNativeExpressAd(nativeRequest(activity, sceneId, widthDp), new AdListCallback<INativeExpressAd>() {
            @Override
            public void onSuccess(List<INativeExpressAd> ads) {
                if (ads != null && !ads.isEmpty()) {
                    synchronized (PRELOADED) {
                        // Only the first ad is kept. A second preload for the same scene destroys
                        // the earlier ad, so each scene holds at most one.
                        INativeExpressAd old = PRELOADED.put(sceneId, ads.get(0));
                        if (old != null) {
                            old.destroy();
                        }
                    }
                }
            }

            @Override
            public void onError(FenvezoError err) {
            }
        });
    }

    /**
     * Without a listener nothing is loaded, since the ad is stored under the listener. Otherwise
     * each path ends by posting onAdFailed, or by rendering, whose callbacks post the result.
     */
    public static void loadNativeAd(Activity activity, String sceneId, int widthDp, FenvezoNativeAdListener listener) {
        if (listener == null) {
            return;
        }
        if (!advertisementEnabled || sceneId == null) {
            MAIN.post(listener::onAdFailed);
            return;
        }
        INativeExpressAd preloaded;
        synchronized (PRELOADED) {
            // Removed, not read, so one preloaded ad serves one load only. It keeps the size of
            // the preload call, not this call's widthDp.
            preloaded = PRELOADED.remove(sceneId);
        }
        if (preloaded != null) {
            renderNativeAd(preloaded, listener);
            return;
        }
        FenvezoAdsUnion.getNativeExpressAd(nativeRequest(activity, sceneId, widthDp), new AdListCallback<INativeExpressAd>() {
            @Override
            public void onSuccess(List<INativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    MAIN.post(listener::onAdFailed);
                } else {
                    renderNativeAd(ads.get(0), listener);
                }
            }

            @Override
            public void onError(FenvezoError err) {
                MAIN.post(listener::onAdFailed);
            }
        });
    }

    private static FenvezoNativeAdRequest nativeRequest(Context context, String sceneId, int widthDp) {
        // Width in dp is turned into px: 360 dp at density 3.0 gives 1080 px. Height is passed as
        // 0.
        float density = context.getResources().getDisplayMetrics().density;
        return new FenvezoNativeAdRequest.Builder(sceneId)
                .withAdSizeInPx(Math.round(widthDp * density), 0)
                .withAdNum(1)
                .build();
    }

    private static void renderNativeAd(INativeExpressAd ad, FenvezoNativeAdListener listener) {
        ad.setInteractionListener(new NativeExpressInteractionListener() {
            @Override
            public void onRenderSuccess() {
                // Storing runs under the map lock on the main thread. A second ad for the same
                // listener destroys the first, so a listener holds one ad. The identity check
                // keeps a re-rendered ad from destroying itself.
                MAIN.post(() -> {
                    synchronized (NATIVE_ADS) {
                        INativeExpressAd old = NATIVE_ADS.put(listener, ad);
                        if (old != null && old != ad) {
                            old.destroy();
                        }
                    }
                    // Called after the ad is stored, so getExpressAdView inside onAdLoaded finds
                    // it.
                    listener.onAdLoaded();
                });
            }

            @Override
            public void onRenderFail(FenvezoError error) {
                // A failed ad is destroyed and never stored, so the listener's earlier ad, if any,
                // stays.
                ad.destroy();
                MAIN.post(listener::onAdFailed);
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdClose() {
                MAIN.post(() -> destroyNativeAd(listener));
            }
        });
        // The listener is set before render so the render result cannot be missed.
        MAIN.post(ad::render);
    }

    /**
     * Null when nothing was rendered for this listener or it was destroyed.
     */
    static INativeExpressAd getNativeAd(FenvezoNativeAdListener listener) {
        synchronized (NATIVE_ADS) {
            return NATIVE_ADS.get(listener);
        }
    }

    /**
     * The lock covers only the removal; detaching and destroying run outside it. removeView must
     * run on the main thread, so callers should call from there.
     */
    static void destroyNativeAd(FenvezoNativeAdListener listener) {
        INativeExpressAd ad;
        synchronized (NATIVE_ADS) {
            ad = NATIVE_ADS.remove(listener);
        }
        if (ad != null) {
            android.view.View view = ad.getExpressAdView();
            if (view != null && view.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
            ad.destroy();
        }
    }
}
