/*
 * Callbacks for a video ad: render success, playback failure and exposure.
 */
package cn.evvitra.ad.inland.ad;

public interface AdVideoListener {
    void onAdRenderSuccess();

    void onAdPlayFailure(AdError adError);// 视频播放失败

    void onAdExposure();// 广告曝光

}
