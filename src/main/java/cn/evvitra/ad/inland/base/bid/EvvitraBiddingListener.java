package cn.evvitra.ad.inland.base.bid;

import android.view.View;

/** Events of one ad source in a bidding round (splash, banner, feed, interstitial). */
public interface EvvitraBiddingListener {
    void onAdBiddingSuccess(double price);

    void onAdBiddingFailure(int errCode, String errMsg);

    /**
     * Render events follow requestRender, which the core asks only of the winner.
     */
    void onAdRenderSuccess(View view);

    void onAdRenderFailure(int errCode, String errMsg);

    void onAdShowFailure(int errCode, String errMsg);

    void onAdExposure();

    void onAdClick();

    void onAdSkip();

    void onAdClose();
}
