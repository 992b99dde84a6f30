/*
 * Wires a native render ad to a container the host app supplies. registerViewForInteraction turns
 * touches on that container into clicks and tracks its visibility for a single impression. A down
 * touch stores positions, and the matching up touch builds a ClickInfo that dispatchClick reports,
 * handles and then passes to the listener. The container's window attach and detach start and
 * cancel the inherited download handling.
 */
package com.fenvezo.ads.union.nativead;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import app.callback.DownloadListener2;
import com.fenvezo.ads.union.base.AdDownloadHandler;
import com.fenvezo.ads.union.nativead.api.INativeRenderAd;
import com.fenvezo.ads.union.nativead.listener.NativeRenderInteractionListener;
import com.fenvezo.ads.union.util.FenvezoLogger;
import com.fenvezo.ads.union.util.ClickInfo;
import com.fenvezo.ads.union.util.VisibilityTracker;
import com.fenvezo.ads.union.util.ViewUtils;
import com.fenvezo.ads.union.widget.NativeRendAdContainer;
import viewstate.ViewStatusChangeListener;

import java.util.List;

public abstract class NativeRenderBaseAd extends AdDownloadHandler<NativeRenderAdImpl> implements INativeRenderAd, ViewStatusChangeListener {
    /**
     * Set through setNativeAdEventListener and may stay null, so each use checks it first.
     */
    protected NativeRenderInteractionListener interactionListener;
    private VisibilityTracker viewTracker;
    /**
     * Kept between touch events: the plain points are passed through ViewUtils.getRelativeScale,
     * and the raw points hold screen coordinates.
     */
    private final float downPoint[] = new float[2];
    private final float upPoint[] = new float[2];
    private final float downRawPoint[] = new float[2];
    private final float upRawPoint[] = new float[2];
    /**
     * Set on the first visible report and never reset, which limits onAdShow to one call for each
     * ad object.
     */
    private boolean shown = false;


    @Override
    public void registerViewForInteraction(final Activity activity, final NativeRendAdContainer adContainer) {
        // A null container is logged and ignored, leaving no touch, status or visibility handling
        // in place.
        if(adContainer == null){
            FenvezoLogger.error("registerViewForInteraction: ViewGroup is null");
            return;
        }

        adContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Other actions, such as moves, fall through, but returning true still claims the
                // gesture, so the later up event is delivered here.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downPoint[0] = event.getX();
                        downPoint[1] = event.getY();
                        ViewUtils.getRelativeScale(adContainer, adContainer, downPoint);
                        downRawPoint[0] = event.getRawX();
                        downRawPoint[1] = event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        upPoint[0] = event.getX();
                        upPoint[1] = event.getY();
                        ViewUtils.getRelativeScale(adContainer, adContainer, upPoint);
                        upRawPoint[0] = event.getRawX();
                        upRawPoint[1] = event.getRawY();
                        ClickInfo clickInfo = new ClickInfo(downPoint,upPoint, downRawPoint, upRawPoint, adContainer.getWidth(), adContainer.getHeight());
                        // Each up event counts as a click, whatever its distance from the down
                        // point.
                        NativeRenderBaseAd.this.dispatchClick(activity, clickInfo);
                        break;

                }
                return true;
            }
        });

        // Routes the container's window and visibility status changes to this object's listener
        // methods.
        adContainer.setViewStatusChangeListener(this);

        // onShownAt sets the tracker to null, so a registration after the impression creates a new
        // one; an existing tracker is cleared before this container is tracked.
        if (this.viewTracker == null) {
            this.viewTracker = new VisibilityTracker(activity);
        }

        this.viewTracker.clear();

        this.viewTracker.track(adContainer, 0, null);
        this.viewTracker.setListener(new VisibilityTracker.VisibilityListener() {

            @Override
            public void onVisibilityChanged(List<View> visibleViews, List<View> invisibleViews) {
                if (visibleViews != null) {
                    for (int i = 0; i < visibleViews.size(); i++) {
                        // Only the container itself counts; other visible views are ignored.
                        if (visibleViews.get(i) == adContainer) {
                            onShownAt(adContainer.getWidth(), adContainer.getHeight());
                        }
                    }
                }
            }
        });
    }

    // Reports the impression only once, then stops tracking visibility.
    private void onShownAt(int width, int height) {
        if (!this.shown) {
            this.shown = true;
            // onSizeChanged receives the container's current size before the listener is told
            // about the show.
            this.onSizeChanged(width, height);
            if (this.interactionListener != null) {
                this.interactionListener.onAdShow();
            }
        }
        // The tracker is destroyed after the first visible report, so no further visibility
        // reports arrive; the null check covers later calls.
        if (this.viewTracker != null) {
            this.viewTracker.destroy();
            this.viewTracker = null;
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    public void onAttachedToWindow() {
        // Download registration follows the container onto the window, and detaching cancels it.
        this.registerDownload();
    }

    @Override
    public void onDetachedFromWindow() {
        this.cancelDownload();
    }

    private void dispatchClick(Activity activity, ClickInfo ev) {
        // The click is reported first, then handled, and the listener's onAdClick runs last.
        this.reportClick(ev);

        this.handleClick(activity, ev);

        if (this.interactionListener != null) {
            this.interactionListener.onAdClick();
        }
    }



    @Override
    public void setNativeAdEventListener(NativeRenderInteractionListener listener) {
        this.interactionListener = listener;
    }

    @Override
    public DownloadListener2 getDownloadCallback() {
        return null;
    }

    @Override
    public void onDispatchTouchEvent(MotionEvent event) {
    }

    @Override
    public void onVisibilityChanged(int visibility) {

    }

}
