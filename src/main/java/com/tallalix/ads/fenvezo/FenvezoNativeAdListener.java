package com.tallalix.ads.fenvezo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fenvezo.ads.union.nativead.api.INativeExpressAd;

/**
 * Listener of one native (express) ad load. The loaded ad is kept by {@link FenvezoADManager} for
 * this listener, so the view, click and destroy calls can be made on the listener itself.
 */
public interface FenvezoNativeAdListener {
    /**
     * Posted on the main thread once the ad is stored for this listener.
     */
    void onAdLoaded();

    void onAdFailed();

    /**
     * The rendered ad view, or null while no ad is loaded for this listener.
     */
    default View getExpressAdView(Context context) {
        // The lookup keys on this listener's equals and hashCode, since those index the manager's
        // map.
        INativeExpressAd ad = FenvezoADManager.getNativeAd(this);
        return ad == null ? null : ad.getExpressAdView();
    }

    /**
     * Express ads take their clicks on their own view; the view is put into the group when it is not
     * shown yet.
     */
    default void registerNativeClickableView(ViewGroup viewGroup) {
        View adView = getExpressAdView(viewGroup.getContext());
        // A view that already has a parent is left there; adding it to a second group would throw.
        if (adView != null && adView.getParent() == null) {
            viewGroup.addView(adView);
        }
    }

    /**
     * Detaches the view and destroys the ad; getExpressAdView returns null afterwards.
     */
    default void onDestroy() {
        FenvezoADManager.destroyNativeAd(this);
    }
}
