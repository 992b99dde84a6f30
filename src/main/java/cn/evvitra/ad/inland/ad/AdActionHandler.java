package cn.evvitra.ad.inland.ad;

/**
 * Marker type; it adds nothing to SplashAdListener.
 */
public interface AdActionHandler extends SplashAdListener {

}
