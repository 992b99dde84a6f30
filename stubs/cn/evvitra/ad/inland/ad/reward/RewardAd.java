// Plain stand-in for the ad SDK's rewarded-video player (its loader): it has no video to give, so loading reports no ad data and showing reports the ad not loaded.
package cn.evvitra.ad.inland.ad.reward;

import android.app.Activity;
import android.content.Context;

import java.io.File;

import cn.evvitra.ad.inland.ad.AdError;
import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingRewardVideoListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;

public class RewardAd {
    /** Where a downloaded video is written. */
    public final String filePath;
    private EvvitraBiddingRewardVideoListener listener;
    private EvvitraCustomParseAdData adData;
    private long renderTime;
    private boolean rendered;

    public RewardAd(Context context, EvvitraAdapterADConfig adConfig) {
        filePath = new File(context.getCacheDir(), "evvitra_reward_video.mp4").getPath();
    }

    public void setListener(EvvitraBiddingRewardVideoListener listener) {
        this.listener = listener;
    }

    public void loadData() {
        if (listener != null) {
            listener.onAdBiddingFailure(AdError.NO_AD_DATA.getErrorCode(), AdError.NO_AD_DATA.getErrorMessage());
        }
    }

    public void setWinPrice(boolean winPrice) {
    }

    public void show(Activity activity) {
        if (listener != null) {
            listener.onAdShowFailure(AdError.AD_NOT_LOADED.getErrorCode(), AdError.AD_NOT_LOADED.getErrorMessage());
        }
    }

    public void destroyAd() {
        listener = null;
        adData = null;
    }

    public static EvvitraBiddingRewardVideoListener getListener(RewardAd ad) {
        return ad.listener;
    }

    public static void setAdData(RewardAd ad, EvvitraCustomParseAdData adData) {
        ad.adData = adData;
    }

    public static void setRenderTime(RewardAd ad, long renderTime) {
        ad.renderTime = renderTime;
    }

    public static void notifyRendered(RewardAd ad) {
        ad.rendered = true;
    }
}
