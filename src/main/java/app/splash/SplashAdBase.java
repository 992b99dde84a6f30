/*
 * Forwards render, show, click and close events from the ad view and the base class to the app's
 * SplashInteractionListener. The rendered flag is set by onRenderSuccess and cleared by
 * onRenderFail, and it gates both showSplashView and isValid, so showing before a successful
 * render does nothing. Each listener call is skipped while no listener is set.
 */
package app.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.fenvezo.ads.union.FenvezoInitProvider;
import com.fenvezo.ads.union.base.BaseViewAd;
import com.fenvezo.ads.union.base.widget.AbstractAdView;
import com.fenvezo.ads.union.downloader.listener.FenvezoUnionDownloadListener;
import com.fenvezo.ads.union.splash.api.ISplashAd;
import com.fenvezo.ads.union.splash.listener.SplashInteractionListener;
import com.fenvezo.ads.union.util.FenvezoError;
import com.fenvezo.ads.union.util.ClickInfo;

import ad.render.SplashAdCallback;

public abstract class SplashAdBase extends BaseViewAd<SplashAdData>
    implements ISplashAd, SplashAdCallback {
  public SplashInteractionListener interactionListener;
  public boolean rendered = false;
  public Context context3;

  public SplashAdBase(Context context) {
    this.context3 = context;
  }

  @Override
  public void onAfterDownload() {
    // A completed download is treated as a close, as is a dismissal below.
    super.onAfterDownload();
    if (interactionListener != null) {
      interactionListener.onAdClose();
    }
  }

  @Override
  public void onDismissed() {
    super.onDismissed();
    if (interactionListener != null) {
      interactionListener.onAdClose();
    }
  }

  @Override
  public void onAdClose() {
    // Stops the ad before telling the listener, so it is no longer running when the app reacts.
    stopAd();
    if (interactionListener != null) {
      interactionListener.onAdClose();
    }
  }

  @Override
  public void onAdShow() {
    if (this.adView != null) {
      // Passes the view's current size to onSizeChanged when the ad is shown.
      onSizeChanged(this.adView.getWidth(), this.adView.getHeight());
    }
    if (interactionListener != null) {
      interactionListener.onAdShow();
    }
  }

  @Override
  public void onRenderFail(FenvezoError fenvezoError) {
    this.rendered = false;
    if (interactionListener != null) {
      interactionListener.onRenderFail(fenvezoError);
    }
  }

  @Override
  public void onRenderSuccess() {
    this.rendered = true;
    if (interactionListener != null) {
      interactionListener.onRenderSuccess();
    }
  }

  @Override
  public void showSplashView(ViewGroup container) {
    if (!rendered) return;
    if (this.adView != null && container != null) {
      // A view can have only one parent, so the ad view is detached from any earlier container
      // before it replaces everything in the new one.
      ViewParent parent = this.adView.getParent();
      if (parent instanceof ViewGroup) {
        ((ViewGroup) parent).removeView(this.adView);
      }
      this.adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT));
      container.removeAllViews();
      container.addView(this.adView);
    }
  }

  @Override
  public void onAdClick(ClickInfo clickInfo) {
    // Reports the click before acting on it with the constructor's context, then notifies the
    // listener.
    reportClick(clickInfo);
    handleClick(context3, clickInfo);
    if (interactionListener != null) interactionListener.onAdClick();
  }

  @Override
  public void destroy() {
    dismiss();
  }

  @Override
  public boolean isValid() {
    return this.rendered;
  }

  @Override
  public AbstractAdView createAdView(SplashAdData nativeAdData) {
    // Builds the view with the application context and the image URL; null data yields no view.
    return nativeAdData == null ? null : new SplashAdView(FenvezoInitProvider.getAppContext(),
        nativeAdData.getImageUrl(), this);
  }

  @Override
  public void setDownloadListener(FenvezoUnionDownloadListener downloadListener) {
    this.downloadListener = downloadListener;
  }

  @Override
  public void setInteractionListener(SplashInteractionListener interactionListener) {
    this.interactionListener = interactionListener;
  }
}
