/*
 * Base layout for an ad container that reports one exposure and relays window lifecycle events.
 * The constructor starts a VisibilityTracker on the view itself. When the tracker first lists this
 * view as visible, the ad's onAdShow is called and the tracker is destroyed and dropped. Attach,
 * detach, focus, window-visibility and touch events go to an optional ViewStatusListener. The last
 * attach state is remembered, so a listener set later still learns it. Subclasses supply the
 * download-state callbacks.
 */
package com.fenvezo.ads.union.base.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import app.callback.AdListener;
import app.callback.DownloadListener2;

import com.fenvezo.ads.union.util.FenvezoLogger;
import com.fenvezo.ads.union.util.VisibilityTracker;

import java.util.List;

import status.ViewStatusListener;

/**
 * T is the ad callback that receives onAdShow, while the view itself takes the download-state
 * callbacks from DownloadListener2.
 */
public abstract class AbstractAdView<T extends AdListener> extends RelativeLayout implements DownloadListener2 {

    public enum AttachState {
        INIT,
        ATTACHED,
        DETACHED
    }

    protected T ad;
    /**
     * Starts at INIT and moves to ATTACHED or DETACHED with the window callbacks;
     * setViewStatusChangeListener reads it to replay the current state.
     */
    private AttachState attachState;
    private ViewStatusListener statusListener;
    private VisibilityTracker exposureTracker;
    /**
     * Set only by destroy() and never reset; isDestroyed exposes it.
     */
    private boolean destroyed = false;

    public AbstractAdView(final Context context, T ad) {
        super(context);
        this.ad = ad;
        this.attachState = AttachState.INIT;
        // Tracking begins at construction, before the view is attached, so the exposure is
        // reported whenever the tracker first sees the view.
        this.initExposureTracker(context);
    }

    public void notifyAdShow() {
        // With no ad this does nothing. Otherwise each call forwards to onAdShow, and the exposure
        // listener below is what normally calls it.
        if(this.ad != null) {
            this.ad.onAdShow();
        }

    }

    public void destroy() {
        // Stops exposure tracking, so an ad not yet seen will no longer report a show.
        destroyed = true;
        if(exposureTracker != null) {
            exposureTracker.destroy();
            exposureTracker = null;
        }
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The listener sees every touch before the children do, and normal dispatch goes on
        // whether or not a listener is set.
        if(statusListener != null) {
            statusListener.onTouchEvent(event);
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        FenvezoLogger.debug("BaseAdContainer onAttachedToWindow");

        // The state is stored before the listener is told, so a listener set during this call
        // still replays ATTACHED.
        attachState = AttachState.ATTACHED;
        if(this.statusListener != null) {
            this.statusListener.onAttached();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        FenvezoLogger.debug("BaseAdContainer onDetachedFromWindow");

        attachState = AttachState.DETACHED;
        if(this.statusListener != null) {
            this.statusListener.onDetached();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        FenvezoLogger.debug("BaseAdContainer: hasWindowFocus: " + hasWindowFocus);

        if(this.statusListener != null) {
            this.statusListener.onWindowFocusChanged(hasWindowFocus);
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        FenvezoLogger.debug("BaseAdContainer: visibility: " + visibility);

        if(this.statusListener != null) {
            this.statusListener.onVisibilityChanged(visibility);
        }
    }

    public void setViewStatusChangeListener(ViewStatusListener statusListener) {
        this.statusListener = statusListener;
        if(this.statusListener != null) {
            // A new listener is told the current state at once: nothing while INIT, else
            // onAttached or onDetached. Passing null just stops forwarding.
            switch (attachState) {
                case ATTACHED:
                    statusListener.onAttached();
                    break;
                case DETACHED:
                    statusListener.onDetached();
                    break;
            }
        }
    }

    private void initExposureTracker(Context context) {

        // Guards against making a second tracker, which would register this view twice.
        if(exposureTracker != null) {
            return;
        }
        exposureTracker = new VisibilityTracker(context);
        // This view is the only one registered here, so the listener below checks the visible list
        // against it.
        exposureTracker.track(this, 0, null);
        exposureTracker.setListener(new VisibilityTracker.VisibilityListener() {
            @Override
            public void onVisibilityChanged(List<View> visibleViews, List<View> invisibleViews) {
                // A null visible list is ignored. Only an entry that is this view counts, and
                // after the show the tracker is destroyed and cleared so it stops reporting.
                if (visibleViews == null) return;
                for(int i=0;i<visibleViews.size();i++){
                    View tmpView = visibleViews.get(i);
                    if(tmpView == AbstractAdView.this){
                        notifyAdShow();
                        if(exposureTracker != null) {
                            exposureTracker.destroy();
                            exposureTracker = null;
                        }
                    }
                }
            }
        });
    }

    /**
     * The download-state callbacks are left to subclasses, which decide how the ad view shows
     * download progress and results.
     */
    @Override
    public abstract void onDownloadFailed(int progress);

    @Override
    public abstract void onDownloadFinished();

    @Override
    public abstract void onDownloadPaused(int progress);

    @Override
    public abstract void onDownloading(int progress);

    @Override
    public abstract void onIdle();

    @Override
    public abstract void onInstalled();

    @Override
    public abstract void onWaiting(int progress);
}
