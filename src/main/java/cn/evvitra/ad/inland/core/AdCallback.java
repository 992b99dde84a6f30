/*
 * Declares the listener methods an ad calls to report its lifecycle: display, user actions,
 * rendering outcome with the rendered view, failures as EvvitraAdError, and a bidding price.
 */
package cn.evvitra.ad.inland.core;

import android.view.View;

import cn.evvitra.ad.inland.core.config.EvvitraAdError;

public interface AdCallback {
    void onAdExposure();

    void onAdClick();

    void onAdClose();

    void onAdSkip();

    void onAdShowFailure(EvvitraAdError error);

    void onAdRenderSuccess(View view);

    void onAdRenderFailure(EvvitraAdError error);

    void onAdError(EvvitraAdError error);

    void onAdBiddingSuccess(double price);
}
