/*
 * Defines a native ad that the host app draws itself. It exposes the title, the description, image
 * and logo URLs, compliance details and type codes. registerViewForInteraction binds the app's
 * container so that clicks and impressions reach the event listener.
 */
package com.fenvezo.ads.union.nativead.api;

import android.app.Activity;

import androidx.annotation.Keep;

import com.fenvezo.ads.union.api.IFenvezoUnionAd;
import com.fenvezo.ads.union.downloader.listener.FenvezoUnionDownloadListener;
import com.fenvezo.ads.union.nativead.listener.NativeRenderInteractionListener;
import com.fenvezo.ads.union.widget.NativeRendAdContainer;

import java.util.List;

@Keep
public interface INativeRenderAd extends IFenvezoUnionAd {

    void setNativeAdEventListener(NativeRenderInteractionListener listener);

    void setDownloadListener(FenvezoUnionDownloadListener listener);

    int getInteractionType();

    int getMaterialType();

    String getTitle();

    String getDescription();

    List<String> getGroupImageUrls();

    String getImageUrl();

    String getLogoUrl();

    IComplianceInfo getComplianceInfo();

    void registerViewForInteraction(Activity activity, NativeRendAdContainer adContainer);

}
