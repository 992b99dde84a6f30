/*
 * Callbacks an interstitial ad sends the app for close, show, click, and render success or
 * failure, the last carrying a FenvezoError.
 */
package com.fenvezo.ads.union.interstitial.listener;

import androidx.annotation.Keep;

import com.fenvezo.ads.union.util.FenvezoError;

@Keep
public interface InterstitialEventListener {

    /**
     * 广告弹窗被关闭
     */
    void onAdClose();

    /**
     * 该广告已经展示
     */
    void onAdShow();

    /**
     * 该广告被点击
     */
    void onAdClick();

    /**
     * 渲染成功
     */
    void onRenderSuccess();

    /**
     * 渲染失败
     */
    void onRenderFail(FenvezoError error);
}
