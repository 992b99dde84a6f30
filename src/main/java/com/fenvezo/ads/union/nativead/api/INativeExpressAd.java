/*
 * Defines a native express ad that builds its own view. render builds the ad and getExpressAdView
 * returns its view, which may be null. Listeners receive interaction and download events.
 */
package com.fenvezo.ads.union.nativead.api;

import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.fenvezo.ads.union.api.IFenvezoUnionAd;
import com.fenvezo.ads.union.downloader.listener.FenvezoUnionDownloadListener;
import com.fenvezo.ads.union.nativead.listener.NativeExpressInteractionListener;

@Keep
public interface INativeExpressAd extends IFenvezoUnionAd {

    @Nullable
    View getExpressAdView();

    void render();

    void setInteractionListener(NativeExpressInteractionListener interactionListener);

    void setDownloadListener(FenvezoUnionDownloadListener downloadListener);

    String getPkgName();

    int getMaterialType();

    int getInteractionType();
}
