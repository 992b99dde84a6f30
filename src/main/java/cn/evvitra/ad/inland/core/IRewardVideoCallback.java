package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.core.config.EvvitraAdError;

/** The host's listener for a reward video ad. */
public interface IRewardVideoCallback extends AdEventMarker {
    /** The load ended with an ad at this price. */
    void onAdBiddingSuccess(double price);

    /** The load ended without an ad. */
    void onAdError(EvvitraAdError error);

    /**
     * Only the two methods above pass through LoadAdSourceManager's once-only result guard. That
     * guard does not limit the events below.
     */
    void onAdRenderSuccess();

    void onAdRenderFailure(EvvitraAdError error);

    void onAdShowFailure(EvvitraAdError error);

    void onAdPlayFailure(EvvitraAdError error);

    void onAdExposure();

    void onAdClick();

    void onAdClose();

    void onAdSkip();

    void onAdReward();

    void onAdVideoStart();

    void onAdVideoPlaying();

    void onAdVideoPlayComplete();

    void onAdVideoSkip();
}
