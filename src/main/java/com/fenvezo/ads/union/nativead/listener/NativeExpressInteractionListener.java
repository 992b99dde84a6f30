/*
 * Callback contract for template native ads, reporting click, exposure, close, and the render
 * outcome, with a FenvezoError on failure.
 */
package com.fenvezo.ads.union.nativead.listener;

import androidx.annotation.Keep;

import com.fenvezo.ads.union.util.FenvezoError;

/**
 * 原生模板广告交互回调接口
 *
 */
@Keep
public interface NativeExpressInteractionListener {
    void onAdClick();        // 广告点击

    void onAdShow();        //  广告曝光

    void onAdClose();        //  广告关闭

    void onRenderFail(FenvezoError error);    // 广告渲染失败

    void onRenderSuccess();    // 广告渲染成功
}
