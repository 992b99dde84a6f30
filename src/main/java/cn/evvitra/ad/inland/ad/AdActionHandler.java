package cn.evvitra.ad.inland.ad;

/**
 * The splash renderer's events: those of SplashAdListener and the skip.
 */
public interface AdActionHandler extends SplashAdListener {
    void onAdSkip();
}
