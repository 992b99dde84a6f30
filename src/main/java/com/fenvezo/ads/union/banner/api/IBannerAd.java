/*
 * Banner ad contract on top of the price and destroy interface: render(), a nullable express view,
 * the interaction type, and listeners for interaction and download events.
 */
package com.fenvezo.ads.union.banner.api;

import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.fenvezo.ads.union.api.IFenvezoUnionAd;
import com.fenvezo.ads.union.banner.listener.BannerInteractionListener;
import com.fenvezo.ads.union.downloader.listener.FenvezoUnionDownloadListener;

@Keep
public interface IBannerAd extends IFenvezoUnionAd {

    public void render();

    public int getInteractionType();

    public void setDownloadListener(FenvezoUnionDownloadListener downloadListener);

    public void setInteractionListener(BannerInteractionListener bannerInteractionListener);

    @Nullable
    public View getExpressAdView();

}
