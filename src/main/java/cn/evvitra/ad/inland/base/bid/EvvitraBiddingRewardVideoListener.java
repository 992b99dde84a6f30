package cn.evvitra.ad.inland.base.bid;

/** Events of one reward video source in a bidding round. */
public interface EvvitraBiddingRewardVideoListener {
    void onAdBiddingSuccess(double price);

    void onAdBiddingFailure(int errCode, String errMsg);

    /**
     * This carries no view, because the video is shown later by showRewardVideoAd in an activity.
     */
    void onAdRenderSuccess();

    void onAdRenderFailure(int errCode, String errMsg);

    void onAdShowFailure(int errCode, String errMsg);

    void onAdPlayFailure(int errCode, String errMsg);

    void onAdExposure();

    void onAdClick();

    void onAdClose();

    /**
     * onAdReward is separate from completion and close, so a caller must not infer one from the
     * other.
     */
    void onAdReward();

    void onAdVideoStart();

    void onAdVideoPlaying(int playPos, int videoDuration);

    void onAdVideoPlayComplete();

    void onAdVideoSkip();
}
