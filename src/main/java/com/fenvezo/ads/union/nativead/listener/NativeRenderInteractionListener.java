/*
 * Callback contract for self-rendered native ads covering exposure, click and close, where close
 * carries a reason string.
 */
package com.fenvezo.ads.union.nativead.listener;

import androidx.annotation.Keep;

/**
 * 原生自渲染广告交互回调接口
 *
 */
@Keep
public interface NativeRenderInteractionListener {

    void onAdShow();      //  广告曝光

    void onAdClick();     //  广告点击

    void onAdClose(String reason);     //  广告关闭
}
