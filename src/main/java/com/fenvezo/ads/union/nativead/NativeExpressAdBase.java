/*
 * Shared behaviour for express native ads. It picks the view for the data's template type and
 * relays render, show, close and click events from that view to the app's
 * NativeExpressInteractionListener, reporting and handling each click first. Every event except a
 * click is dropped once the ad is dismissed, and render itself only reports a failure for an ad
 * that is already dismissed.
 */
package com.fenvezo.ads.union.nativead;

import android.view.View;

import androidx.annotation.Nullable;

import com.fenvezo.ads.union.base.BaseViewAd;
import com.fenvezo.ads.union.base.widget.AbstractAdView;
import com.fenvezo.ads.union.nativead.api.INativeExpressAd;
import com.fenvezo.ads.union.nativead.listener.NativeExpressInteractionListener;
import com.fenvezo.ads.union.util.FenvezoError;
import com.fenvezo.ads.union.util.ClickInfo;

import ads.render.RenderListener;

public abstract class NativeExpressAdBase extends BaseViewAd<NativeExpressAdData> implements INativeExpressAd, RenderListener {

    protected NativeExpressInteractionListener listener;

    @Override
    @Nullable
    public View getExpressAdView() {
        return adView;
    }

    @Override
    public void setInteractionListener(NativeExpressInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void render() {
        checkRecycled();
    }

    private void checkRecycled() {
        if (isDismissed() && listener != null) {
            // Render on a dismissed ad reports code -20011 instead of rendering.
            listener.onRenderFail(new FenvezoError(-20011, "The ad has been recycled!"));
        }
    }

    @Override
    public void onAdShow() {
        // Passes the view's current width and height to onSizeChanged before the app is told the
        // ad is showing.
        if (adView != null) {
            onSizeChanged(adView.getWidth(), adView.getHeight());
        }
        if (!isDismissed() && listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    public void onAdClose() {

        // stopAd runs even when no listener is set or the ad is already dismissed.
        stopAd();

        if (listener != null && !isDismissed()) {
            listener.onAdClose();
        }
    }

    @Override
    public void onRenderFail(FenvezoError error) {
        if (listener != null && !isDismissed()) {
            listener.onRenderFail(error);
        }
    }

    @Override
    public void onRenderSuccess() {
        if (listener != null && !isDismissed()) {
            listener.onRenderSuccess();
        }
    }

    @Override
    public AbstractAdView createAdView(NativeExpressAdData ad) {
        // Every template type other than 2, including 0 for invalid data and the default 3, gets
        // the large image view; only 2 gets the thumbnail view.
        if (ad.getTemplateType() != 2) {
            // 大图
            return new NativeExpressLargeAdView(context, ad, this);
        }
        // 缩略图
        return new NativeThumbnailView(context, ad, this);
    }

    @Override
    public void onAdClick(ClickInfo clickInfo){
        // The click is reported and handled before the app's onAdClick, and unlike the other
        // events it is not suppressed after dismissal.
        reportClick(clickInfo);
        handleClick(context, clickInfo);
        if (listener != null) {
            listener.onAdClick();
        }
    }


    @Override
    public void destroy() {
        dismiss();
    }

}
