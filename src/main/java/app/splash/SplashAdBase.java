package app.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.fenvezo.ads.union.FenvezoInitProvider;
import com.fenvezo.ads.union.base.c_2;
import com.fenvezo.ads.union.base.widget.AbstractAdView;
import com.fenvezo.ads.union.downloader.listener.FenvezoUnionDownloadListener;
import com.fenvezo.ads.union.splash.api.ISplashAd;
import com.fenvezo.ads.union.splash.listener.SplashInteractionListener;
import com.fenvezo.ads.union.util.FenvezoError;
import com.fenvezo.ads.union.util.d_2;

import splashcallback.SplashAdCallback;

/**
 * Keeps rendered in step with the render callbacks and forwards lifecycle events to the
 * interaction listener.
 */
public abstract class SplashAdBase extends c_2<SplashAdData>
    implements ISplashAd, SplashAdCallback {
  public SplashInteractionListener interactionListener;
  public boolean rendered = false;
  public Context context3;

  public SplashAdBase(Context context) {
    this.context3 = context;
  }

  @Override
  public void g() {
    super.g();
    if (interactionListener != null) {
      interactionListener.onAdClose();
    }
  }

  @Override
  public void h() {
    super.h();
    if (interactionListener != null) {
      interactionListener.onAdClose();
    }
  }

  @Override
  public void onAdClose() {
    i();
    if (interactionListener != null) {
      interactionListener.onAdClose();
    }
  }

  @Override
  public void onAdShow() {
    if (this.e != null) {
      a(this.e.getWidth(), this.e.getHeight());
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
    // Showing is refused until onRenderSuccess has run. A later onRenderFail disables it again.
    if (!rendered) return;
    if (this.e != null && container != null) {
      // The ad view is detached from any earlier parent first, because adding a view that already
      // has a parent throws.
      ViewParent parent = this.e.getParent();
      if (parent instanceof ViewGroup) {
        ((ViewGroup) parent).removeView(this.e);
      }
      this.e.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT));
      // The container is cleared, so the splash becomes its only child.
      container.removeAllViews();
      container.addView(this.e);
    }
  }

  @Override
  public void a(d_2 clickInfo) {
    b(clickInfo);
    a(context3, clickInfo);
    if (interactionListener != null) interactionListener.onAdClick();
  }

  @Override
  public void destroy() {
    d();
  }

  @Override
  public boolean isValid() {
    // Validity means only that rendering succeeded.
    return this.rendered;
  }

  @Override
  public AbstractAdView a(SplashAdData nativeAdData) {
    return nativeAdData == null ? null : new SplashAdView(FenvezoInitProvider.getAppContext(),
        nativeAdData.getCreative(), this);
  }

  @Override
  public void setDownloadListener(FenvezoUnionDownloadListener downloadListener) {
    this.d = downloadListener;
  }

  @Override
  public void setInteractionListener(SplashInteractionListener interactionListener) {
    this.interactionListener = interactionListener;
  }
}
