/*
 * Single callback run when an ad is exposed.
 */
package cn.evvitra.ad.inland.ad;

public interface ExposureListener {
    void onAdExposure();// 广告曝光
}
