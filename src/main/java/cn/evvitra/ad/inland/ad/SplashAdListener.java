/*
 * Adds click and exposure callbacks to the close callback for splash ads.
 */
package cn.evvitra.ad.inland.ad;

public interface SplashAdListener extends AdCloseListener {
    void onAdClick();//点击

    void onAdExposure();//曝光
}
