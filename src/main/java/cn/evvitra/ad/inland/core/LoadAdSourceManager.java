package cn.evvitra.ad.inland.core;

import android.app.Activity;
import android.content.Context;

import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;
import cn.evvitra.ad.inland.core.javabean.AdSourceData;
import cn.evvitra.ad.inland.core.natives.EvvitraNativeADListener;

import java.util.ArrayList;

/**
 * Loads one placement: first the bidding sources in one round (BiddingAdProxy), then, when the
 * waterfall may still beat the best bid, the waterfall sources one after another (AdapterLoader).
 * The host's callback gets exactly one load result.
 */
public final class LoadAdSourceManager {
    /**
     * Null when there are no bidding sources. Each load method then goes straight to the
     * waterfall.
     */
    public final BiddingAdProxy biddingAdSource;
    public final AdapterLoader waterfallAdSource;
    /**
     * Set once by claimResult. Any result arriving after that, whether from a late round or after
     * the timeout, is dropped.
     */
    private volatile boolean resultDelivered;

    public LoadAdSourceManager(Context context, Activity activity, ArrayList<AdSourceData> biddingSources,
                               ArrayList<AdSourceData> waterfallSources) {
        // Null and empty lists both give no loader. With neither loader, every load reports not
        // filled.
        biddingAdSource = biddingSources == null || biddingSources.isEmpty() ? null
                : new BiddingAdProxy(context, activity, biddingSources);
        waterfallAdSource = waterfallSources == null || waterfallSources.isEmpty() ? null
                : new AdapterLoader(context, activity, waterfallSources);
    }

    public void loadSplash(ISplashAdCallback callback) {
        if (biddingAdSource != null) {
            biddingAdSource.loadSplash(callback, new BidSplashLoadListener(this, callback));
        } else {
            loadWaterfall(this, callback);
        }
    }

    public void loadBanner(IBannerAdCallback callback) {
        if (biddingAdSource != null) {
            biddingAdSource.loadBanner(callback, new BannerBidListener(this, callback));
        } else {
            loadBannerWaterfall(this, callback);
        }
    }

    public void loadInterstitial(IInterstitialAdCallback callback) {
        if (biddingAdSource != null) {
            biddingAdSource.loadInterstitial(callback, new InterstitialBidListener(this, callback));
        } else {
            loadInterstitialWaterfall(this, callback);
        }
    }

    public void loadFeed(IFeedAdCallback callback) {
        if (biddingAdSource != null) {
            biddingAdSource.loadFeed(callback, new BidAdSourceListener(this, callback));
        } else {
            loadWaterfall(this, callback);
        }
    }

    public void loadNative(EvvitraNativeADListener listener) {
        // Wrapped once, so the bid step and the waterfall step report through the same listener.
        NativeLoadListener callback = new NativeLoadListener(this, listener);
        if (biddingAdSource != null) {
            biddingAdSource.loadNative(new NativeBidSourceCallback(this, callback));
        } else {
            loadNextNative(this, callback);
        }
    }

    public void loadRewardVideo(IRewardVideoCallback callback) {
        if (biddingAdSource != null) {
            biddingAdSource.loadRewardVideo(callback, new RewardVideoSourceCallback(this, callback));
        } else {
            loadNextRewardVideo(this, callback);
        }
    }

    /**
     * Whether the waterfall is still worth loading after a bid of bidPrice (0 for no bid): it has
     * sources and one of them is priced above the bid.
     */
    public boolean shouldLoadWaterfall(double bidPrice) {
        if (waterfallAdSource == null || waterfallAdSource.sourceDataList == null) {
            return false;
        }
        // A null entry is skipped, not counted.
        for (AdSourceData source : waterfallAdSource.sourceDataList) {
            // A price must be strictly higher. Example: bid 3.0 against waterfall prices 2.0 and
            // 3.0 gives false; adding a 3.5 source gives true.
            if (source != null && (bidPrice <= 0 || source.getPrice() > bidPrice)) {
                return true;
            }
        }
        return false;
    }

    /** Splash and feed waterfalls; which one follows from the host's callback. */
    public static void loadWaterfall(LoadAdSourceManager manager, AdCallback callback) {
        // With no waterfall the result is not filled, unless a result was already delivered.
        if (manager.waterfallAdSource == null) {
            manager.notifyNotFilled(callback);
        } else if (callback instanceof ISplashAdCallback) {
            manager.waterfallAdSource.loadSplashWithListener(callback, new SplashWaterfallLoadListener(manager, callback));
        } else {
            manager.waterfallAdSource.loadFeedWithListener(callback, new WaterfallAdSourceListener(manager, callback));
        }
    }

    public static void loadBannerWaterfall(LoadAdSourceManager manager, AdCallback callback) {
        if (manager.waterfallAdSource == null) {
            manager.notifyNotFilled(callback);
        } else {
            manager.waterfallAdSource.loadBannerWithListener(callback, new BannerWaterfallListener(manager, callback));
        }
    }

    public static void loadInterstitialWaterfall(LoadAdSourceManager manager, AdCallback callback) {
        if (manager.waterfallAdSource == null) {
            manager.notifyNotFilled(callback);
        } else {
            // Both success methods report success and both failure methods report failure. The
            // price passed in is ignored, because notifyLoadSuccess reports winnerPrice.
            manager.waterfallAdSource.loadInterstitialWithListener(callback, new AdBiddingCallback() {
                @Override
                public void onAdBiddingSuccess(double price) {
                    manager.notifyLoadSuccess(callback);
                }

                @Override
                public void onAdBiddingFailure(EvvitraAdError error) {
                    manager.notifyLoadFailure(callback, error);
                }

                @Override
                public void onAdBiddingPrice(double price) {
                    manager.notifyLoadSuccess(callback);
                }

                @Override
                public void onAdLoadFailure(EvvitraAdError error) {
                    manager.notifyLoadFailure(callback, error);
                }
            });
        }
    }

    public static void loadNextNative(LoadAdSourceManager manager, AdCallback callback) {
        if (manager.waterfallAdSource == null) {
            manager.notifyNotFilled(callback);
        } else {
            manager.waterfallAdSource.loadNativeAdWithListener(new NativeWaterfallCallback(manager, callback));
        }
    }

    /**
     * IRewardVideoCallback extends AdEventMarker, so this path uses the AdEventMarker overloads,
     * which deliver only to an IRewardVideoCallback.
     */
    public static void loadNextRewardVideo(LoadAdSourceManager manager, AdEventMarker callback) {
        if (manager.waterfallAdSource == null) {
            manager.notifyLoadFailure(callback, notFilled());
        } else {
            manager.waterfallAdSource.loadRewardVideoWithListener(callback, new RewardVideoWaterfallListener(manager, callback));
        }
    }

    /** The load timer ran out: every running round ends with what it has. */
    public void handleTimeOut() {
        LogEvvitra.e("EvvitraLoadAdSourceManager handleTimeOut");
        // Only rounds still loading are told. A finished round keeps its result.
        if (biddingAdSource != null && biddingAdSource.isLoading()) {
            biddingAdSource.setTimeOut();
        }
        if (waterfallAdSource != null && waterfallAdSource.isLoading()) {
            waterfallAdSource.setTimeOut();
        }
    }

    private static EvvitraAdError notFilled() {
        // Builds a new EvvitraAdError on each call, with the code and message of AD_IS_NOT_FILL
        // (40005).
        return new EvvitraAdError(EvvitraAdBaseError.AD_IS_NOT_FILL.getErrorCode(), EvvitraAdBaseError.AD_IS_NOT_FILL.getErrorMessage());
    }

    private void notifyNotFilled(AdCallback callback) {
        notifyLoadFailure(callback, notFilled());
    }

    /** The best price of the sources that loaded, bidding or waterfall. */
    private double winnerPrice() {
        // 0 when neither side loaded a source. Example: bid 2.0 and waterfall 3.5 give 3.5; bid
        // 2.0 alone gives 2.0.
        double price = 0;
        if (biddingAdSource != null && biddingAdSource.getSuccessSourceData() != null) {
            price = biddingAdSource.getSuccessSourceData().getPrice();
        }
        if (waterfallAdSource != null && waterfallAdSource.getSuccessSourceData() != null) {
            price = Math.max(price, waterfallAdSource.getSuccessSourceData().getPrice());
        }
        return price;
    }

    /**
     * synchronized makes the check and set atomic, so two rounds finishing at once on different
     * threads cannot both deliver.
     */
    private synchronized boolean claimResult() {
        if (resultDelivered) {
            return false;
        }
        resultDelivered = true;
        return true;
    }

    public void notifyLoadSuccess(AdCallback callback) {
        // The result is claimed even when the callback is null, so a null callback still uses up
        // the one result.
        if (claimResult() && callback != null) {
            // The price is read at delivery, so it counts every source loaded up to now.
            callback.onAdBiddingSuccess(winnerPrice());
        }
    }

    public void notifyLoadFailure(AdCallback callback, EvvitraAdError error) {
        if (claimResult() && callback != null) {
            callback.onAdError(error);
        }
    }

    public void notifyLoadSuccess(AdEventMarker callback) {
        // An AdEventMarker that is not an IRewardVideoCallback still claims the result but
        // receives nothing.
        if (claimResult() && callback instanceof IRewardVideoCallback) {
            ((IRewardVideoCallback) callback).onAdBiddingSuccess(winnerPrice());
        }
    }

    public void notifyLoadFailure(AdEventMarker callback, EvvitraAdError error) {
        if (claimResult() && callback instanceof IRewardVideoCallback) {
            ((IRewardVideoCallback) callback).onAdError(error);
        }
    }
}
