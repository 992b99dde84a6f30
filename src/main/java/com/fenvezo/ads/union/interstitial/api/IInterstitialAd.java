/*
 * Declares the interstitial contract on top of IFenvezoUnionAd: an event listener setter, a
 * material validity check, and show, which displays the ad in an Activity.
 */
package com.fenvezo.ads.union.interstitial.api;

import android.app.Activity;

import androidx.annotation.Keep;

import com.fenvezo.ads.union.api.IFenvezoUnionAd;
import com.fenvezo.ads.union.interstitial.listener.InterstitialEventListener;

/**
 * 插屏广告
 */
@Keep
public interface IInterstitialAd extends IFenvezoUnionAd {

    void setInteractionListener(InterstitialEventListener listener);
    /**
     * 广告物料是否有效
     * @return true：有效，false：无效
     */
    boolean isValid();

    /**
     * 展示插屏广告
     * @param activity 当前activity
     */
    void show(Activity activity);

}
