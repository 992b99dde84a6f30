package cn.evvitra.ad.inland.ad;

/**
 * Events of the video player, as RewardVideoCallback receives them.
 */
public interface VideoCallback2 {
    void onAdVideoPlaying2(int currentPosition, int totalModel);

    void onAdVideoStart2();

    void onAdVideoComplete();

    void onAdPlayFailure2(AdError adError);

    void onAdExposure2();

    void onEndCardClick();
}
