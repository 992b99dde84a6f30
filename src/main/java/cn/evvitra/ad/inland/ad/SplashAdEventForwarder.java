/*
 * Forwards video-render events from the splash renderer to the ImageAdManager's load listener. The
 * listener is read from the holder on each event, so one set after construction still receives
 * events. Render success hands over the holder's imageView as the loaded view.
 */
package cn.evvitra.ad.inland.ad;

/**
 * AdVideoListener
 */
public final class SplashAdEventForwarder implements AdVideoListener {
    public final ImageAdManager holder;

    public SplashAdEventForwarder(ImageAdManager holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdRenderSuccess() {
        AdLoadListener listener = holder.listener;
        if (listener != null) {
            listener.onAdLoaded(holder.imageView);
        }
    }

    @Override
    public final void onAdPlayFailure(AdError error) {
        AdLoadListener listener = holder.listener;
        if (listener != null) {
            listener.onAdFailed(error);
        }
    }

    @Override
    public final void onAdExposure() {
        AdLoadListener listener = holder.listener;
        if (listener != null) {
            listener.onAdExposure();
        }
    }
}
