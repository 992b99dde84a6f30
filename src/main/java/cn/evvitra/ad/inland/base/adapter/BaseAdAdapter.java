package cn.evvitra.ad.inland.base.adapter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingRewardVideoListener;
import cn.evvitra.ad.inland.base.init.EvvitraMediaInitCallback;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterInitConfig;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeADSourceLoadListener;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;

/**
 * One ad network as the mediation core sees it. A network overrides the formats it serves; a
 * format it doesn't serve answers no fill, and its win notices and shows do nothing.
 */
public abstract class BaseAdAdapter {

    public abstract String getNetworkName();

    public abstract void initialize(Application application, EvvitraAdapterInitConfig initConfig,
                                    EvvitraMediaInitCallback callback);

    /**
     * These defaults answer at once on the caller's thread, so a listener may get the failure
     * before the load call returns. A null listener is ignored.
     */
    public void loadSplashAD(Context context, EvvitraAdapterADConfig adConfig, EvvitraBiddingListener listener) {
        notFilled(listener);
    }

    public void loadFeedAD(Context context, EvvitraAdapterADConfig adConfig, EvvitraBiddingListener listener) {
        notFilled(listener);
    }

    public void loadBannerAD(Activity activity, EvvitraAdapterADConfig adConfig, EvvitraBiddingListener listener) {
        notFilled(listener);
    }

    public void loadInterstitialAD(Activity activity, EvvitraAdapterADConfig adConfig, EvvitraBiddingListener listener) {
        notFilled(listener);
    }

    /**
     * Native and reward video take other listener types, so they cannot use notFilled. Native
     * reports a load failure, not a bidding failure.
     */
    public void loadNativeAD(Context context, EvvitraAdapterADConfig adConfig, EvvitraNativeADSourceLoadListener listener) {
        if (listener != null) {
            listener.onAdLoadFailure(EvvitraAdBaseError.AD_IS_NOT_FILL.getErrorCode(), EvvitraAdBaseError.AD_IS_NOT_FILL.getErrorMessage());
        }
    }

    public void loadRewardVideoAD(Context context, EvvitraAdapterADConfig adConfig, EvvitraBiddingRewardVideoListener listener) {
        if (listener != null) {
            listener.onAdBiddingFailure(EvvitraAdBaseError.AD_IS_NOT_FILL.getErrorCode(), EvvitraAdBaseError.AD_IS_NOT_FILL.getErrorMessage());
        }
    }

    private static void notFilled(EvvitraBiddingListener listener) {
        if (listener != null) {
            listener.onAdBiddingFailure(EvvitraAdBaseError.AD_IS_NOT_FILL.getErrorCode(), EvvitraAdBaseError.AD_IS_NOT_FILL.getErrorMessage());
        }
    }

    /** Win notices: isWin tells whether this network's price was the highest of the round. */
    public void notifySplashWinPrice(boolean isWin) {
    }

    public void notifyBannerWinPrice(boolean isWin) {
    }

    public void notifyFeedWinPrice(boolean isWin) {
    }

    public void notifyInterstitialWinPrice(boolean isWin) {
    }

    public void notifyRewardVideoWinPrice(boolean isWin) {
    }

    /**
     * The default shows nothing and reports nothing. A network that overrides a load must also
     * override its show, or the ad never appears.
     */
    public void showSplashAD(ViewGroup container) {
    }

    public void showInterstitialAD(Activity activity) {
    }

    public void showRewardVideoAD(Activity activity) {
    }

    /**
     * A network that holds SDK objects overrides this to free them.
     */
    public void destroy() {
    }
}
