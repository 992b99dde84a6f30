package cn.evvitra.ad.inland.core;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * What a finished round does with its winning source: show it by ad type, or tell it by ad type
 * whether it won at the highest price.
 */
public interface AdPresenter {
    /**
     * 通知信息流广告竞价结果
     */
    void notifyFeedWinPrice();

    /**
     * 显示激励视频广告
     */
    void showRewardVideo(Activity activity);

    /**
     * 在父容器中显示开屏广告
     *
     * @param parent 父容器
     */
    void showSplash(ViewGroup parent);

    /**
     * 通知横幅广告竞价结果
     */
    void notifyBannerWinPrice();

    /**
     * 在 Activity 中显示插屏广告
     */
    void showInterstitial(Activity activity);

    /**
     * 通知开屏广告竞价结果
     */
    void notifySplashWinPrice();

    /**
     * 通知激励视频广告竞价结果
     */
    void notifyRewardVideoWinPrice();

    /**
     * 通知插屏广告竞价结果
     */
    void notifyInterstitialWinPrice();
}
