/*
 * Callback contract for splash ads covering show, click, close, and render success or failure,
 * with failure carrying a FenvezoError.
 */
package com.fenvezo.ads.union.splash.listener;

import androidx.annotation.Keep;

import com.fenvezo.ads.union.util.FenvezoError;

/**
 * 开屏广告交互事件回调
 *
 */
@Keep
public interface SplashInteractionListener {

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onRenderFail(FenvezoError error);

    void onRenderSuccess();
}
