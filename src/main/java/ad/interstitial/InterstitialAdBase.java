/*
 * Interstitial base that relays its view's render, click and close events to an optional
 * InterstitialEventListener and displays the view in an InterstitialDialog. onRenderSuccess sets
 * the ready flag behind isValid, and show() needs a live activity to build or reuse the dialog.
 */
package ad.interstitial;

import android.app.Activity;
import android.view.ViewGroup;

import com.fenvezo.ads.union.FenvezoInitProvider;
import com.fenvezo.ads.union.base.BaseViewAd;
import com.fenvezo.ads.union.base.widget.AbstractAdView;
import com.fenvezo.ads.union.interstitial.api.IInterstitialAd;
import com.fenvezo.ads.union.interstitial.listener.InterstitialEventListener;
import com.fenvezo.ads.union.util.FenvezoError;
import com.fenvezo.ads.union.util.ClickInfo;

import ads.render.RenderListener;

public abstract class InterstitialAdBase extends BaseViewAd<InterstitialAdData> implements IInterstitialAd, RenderListener {
    public InterstitialEventListener interactionListener;
    /**
     * Within this class only onRenderSuccess sets it, and nothing resets it, so a later render
     * failure leaves it true.
     */
    public boolean rendered = false; // 是否已准备好进行显示
    public InterstitialDialog dialog;
    public Activity activity;

    @Override
    public boolean isValid() {
        return rendered;
    }

    @Override
    public AbstractAdView createAdView(InterstitialAdData adData) {
        if (adData != null) {
            return new InterstitialAdView(FenvezoInitProvider.getAppContext(), adData, this);
        }

        return null;
    }

    @Override
    public void destroy() {
        // The inherited dismiss() runs first; the dialog is then closed only if it is showing.
        dismiss();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void setInteractionListener(InterstitialEventListener interstitialEventListener) {
        interactionListener = interstitialEventListener;
    }

    @Override
    public void onAdClose() {
        // Stops the ad before closing the dialog and telling the listener; dialog is null if
        // show() never built one.
        stopAd();
        if (dialog != null) {
            dialog.dismiss();
        }
        if (interactionListener != null) {
            interactionListener.onAdClose();
        }
    }

    @Override
    public void onAdShow() {
        if (adView != null) {
            onSizeChanged(adView.getWidth(), adView.getHeight());
        }
        if (interactionListener != null) {
            interactionListener.onAdShow();
        }
    }

    @Override
    public void onRenderFail(FenvezoError error) {
        if (interactionListener != null) {
            interactionListener.onRenderFail(error);
        }
    }

    @Override
    public void onRenderSuccess() {
        rendered = true;
        if (interactionListener != null) {
            interactionListener.onRenderSuccess();
        }
    }

    @Override
    public void show(Activity activity) {
        if (isDismissed() || activity == null || activity.isFinishing()) return;
        // Reference check against the previous activity; the first call always counts as new
        // because the field starts null.
        boolean newActivity = this.activity != activity;
        this.activity = activity;
        // The dialog is created for the current activity and is rebuilt when show() is given
        // another activity.
        if (adView != null && (dialog == null || newActivity)) {
            // A view kept from an earlier dialog still has that container as parent and must be
            // detached, since Android throws when adding a view that already has a parent.
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            dialog = new InterstitialDialog(activity, adView);
        }
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void onAdClick(ClickInfo clickInfo) {
        // The click is reported first; handleClick needs a live activity stored by show(), but the
        // listener is told either way.
        reportClick(clickInfo);
        if (activity != null && !activity.isFinishing()) {
            handleClick(activity, clickInfo);
        }
        if (interactionListener != null) {
            interactionListener.onAdClick();
        }
    }

}
