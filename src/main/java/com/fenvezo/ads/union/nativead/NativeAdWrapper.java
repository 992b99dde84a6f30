/*
 * Adapts a NativeRenderAdImpl to the NativeRenderBaseAd API by forwarding each content and pricing
 * getter to the wrapped ad. Compliance info is built on demand from the ad's app download info.
 */
package com.fenvezo.ads.union.nativead;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvezo.ads.union.downloader.listener.FenvezoUnionDownloadListener;
import com.fenvezo.ads.union.nativead.api.IComplianceInfo;

import java.util.List;

import ads.nativead.model.AppComplianceInfo;
import ads.nativead.model.AppDownloadInfo;

public class NativeAdWrapper extends NativeRenderBaseAd {

    private NativeRenderAdImpl baseAd;

    public NativeAdWrapper(@NonNull NativeRenderAdImpl ad) {
        this.baseAd = ad;
    }

    @Override
    public NativeRenderAdImpl getAdData() {
        return baseAd;
    }

    @Override
    public String getTitle() {
        return baseAd.getTitle();
    }

    @Override
    public String getDescription() {
        return baseAd.getDescription();
    }


    @Nullable
    @Override
    public IComplianceInfo getComplianceInfo() {
        // Builds a new AppComplianceInfo from seven download-info fields on every call; an ad
        // without app info yields null.
        AppDownloadInfo downloadInfo = baseAd.getAppInfo();
        if (downloadInfo != null) {
            return new AppComplianceInfo(downloadInfo.getAppName(), downloadInfo.getFileSize(),
                    downloadInfo.getVersionName(), downloadInfo.getPrivacyFileUrl(),
                    downloadInfo.getAppPermissionUrl(), downloadInfo.getPermissionsMap(),
                    downloadInfo.getDeveloper());
        }
        return null;
    }

    @Override
    public String getImageUrl() {
        return baseAd.getImageUrl();
    }

    @Override
    public List<String> getGroupImageUrls() {
        // The group image list is the wrapped ad's getImageUrls result.
        return baseAd.getImageUrls();
    }

    @Override
    public String getLogoUrl() {
        return baseAd.getLogoUrl();
    }

    @Override
    public int getInteractionType() {
        return baseAd.getInteractionType();
    }

    @Override
    public int getMaterialType() {
        return baseAd.getMaterialType();
    }

    @Override
    public double getPrice() {
        return baseAd.getPrice();
    }


    @Override
    public void destroy() {
        // Destroying the wrapper only dismisses it.
        dismiss();
    }


    @Override
    public void setDownloadListener(FenvezoUnionDownloadListener listener) {
        // Only stores the listener in the inherited downloadListener field.
        this.downloadListener = listener;
    }

}
