/*
 * Callbacks for an image ad: exposure, successful load with its view, and failure.
 */
package cn.evvitra.ad.inland.ad;

public interface AdLoadListener {
    void onAdExposure();// 广告曝光

    void onAdLoaded(AdImageView adImageView);// 广告请求成功

    void onAdFailed(AdError adError);
}
