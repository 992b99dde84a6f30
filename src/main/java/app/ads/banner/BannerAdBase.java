/*
 * Shared behaviour for banner ads. It builds a BannerAdView with itself as that view's listener,
 * then passes the view's click, close, show and render events on to an app-supplied
 * BannerInteractionListener. Each of these calls is skipped while no listener is set. A click is
 * reported and handled before the app hears of it, and a close is ignored once the ad is
 * dismissed.
 */
package app.ads.banner;

import android.view.View;

import androidx.annotation.Nullable;

import com.fenvezo.ads.union.banner.api.IBannerAd;
import com.fenvezo.ads.union.banner.listener.BannerInteractionListener;
import com.fenvezo.ads.union.base.BaseViewAd;
import com.fenvezo.ads.union.base.widget.AbstractAdView;
import com.fenvezo.ads.union.downloader.listener.FenvezoUnionDownloadListener;
import com.fenvezo.ads.union.util.FenvezoError;
import com.fenvezo.ads.union.util.ClickInfo;

public abstract class BannerAdBase extends BaseViewAd<BannerAdData> implements IBannerAd, BannerAdListener {

    public BannerInteractionListener interactionListener;


    @Override
    public void destroy() {
        // Tearing down a banner is the same as dismissing it.
        dismiss();
    }

    @Override
    @Nullable
    public View getExpressAdView() {
        return adView;
    }

    @Override
    public void onAdClick(ClickInfo clickInfo) {
        // The click is reported first, then handled with the stored context, and the app listener
        // is told last.
        reportClick(clickInfo);
        handleClick(context, clickInfo);
        if (interactionListener != null) {
            interactionListener.onAdClick();
        }
    }

    @Override
    public void onAdClose() {
        // Once the ad reports itself dismissed, a later close tap neither stops the ad again nor
        // notifies the app a second time.
        if (isDismissed()) {
            return;
        }

        stopAd();

        if (interactionListener != null) {
            interactionListener.onAdClose();
        }
    }

    @Override
    public void onAdShow() {
        if (adView != null) {
            // Passes the view's current pixel size to onSizeChanged before the app is told the ad
            // was shown.
            onSizeChanged(adView.getWidth(), adView.getHeight());
        }
        if (interactionListener != null) {
            interactionListener.onAdShow();
        }
    }

    @Override
    public void onRenderSuccess() {
        if (interactionListener != null) {
            // Hands the app the rendered view together with its current width and height.
            interactionListener.onRenderSuccess(adView, adView.getWidth(), adView.getHeight());
        }
    }

    @Override
    public void onRenderFail(FenvezoError error) {
        if (interactionListener != null) {
            interactionListener.onRenderFail(error);
        }
    }

    @Override
    public void setInteractionListener(BannerInteractionListener listener) {
        interactionListener = listener;
    }

    @Override
    public void setDownloadListener(FenvezoUnionDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override
    public void render() {
        super.render();
    }

    @Override
    public AbstractAdView createAdView(BannerAdData ad) {
        // Passing this as the listener routes the view's image-load, touch and close events back
        // into this class.
        return new BannerAdView(context, ad, this);
    }
}
