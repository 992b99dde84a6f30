/*
 * Ties an ad's download listening to its view's lifecycle: the view, created once by render(),
 * reports attach, detach, visibility and focus changes back here, and each change registers or
 * cancels the download listener. The same view also serves as the download callback.
 */
package com.fenvezo.ads.union.base;

import android.view.MotionEvent;
import android.view.View;

import com.fenvezo.ads.union.base.widget.AbstractAdView;

import app.callback.DownloadListener2;
import ads.nativead.model.NativeAd;
import status.ViewStatusChangeListener;

public abstract class BaseViewAd<T extends NativeAd> extends AdDownloadHandler<T> implements ViewStatusChangeListener {

    /**
     * Null until render() runs, so until then getDownloadCallback returns null and download events
     * reach only downloadListener.
     */
    protected AbstractAdView adView;

    @Override
    public void dismiss() {
        super.dismiss();
        if(adView!=null) {
            adView.destroy();
        }
    }

    @Override
    public void onAttached() {
        registerDownload();
    }

    @Override
    public void onDetached() {
        cancelDownload();
    }

    @Override
    public void onTouchEvent(MotionEvent event) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        if(hasWindowFocus) {
            registerDownload();
        } else {
            cancelDownload();
        }
    }

    public void render() {
        // A dismissed ad never builds a view, and a second call keeps the existing view.
        if(isDismissed()) {
            return ;
        }
        if(adView==null) {
            adView = createAdView(getAdData());
            if(adView!=null) {
                adView.setViewStatusChangeListener(this);
            }
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        // Any visibility other than VISIBLE, including INVISIBLE, detaches the download listener.
        if(visibility==View.VISIBLE) {
            registerDownload();
        } else {
            cancelDownload();
        }
    }

    public abstract AbstractAdView createAdView(T data);

    @Override
    public DownloadListener2 getDownloadCallback() {
        return adView;
    }

}
