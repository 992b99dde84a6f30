/*
 * Concrete express ad around one NativeExpressAdData, reading price, interaction type and material
 * type from it. It reports a null package name, and setDownloadListener does nothing.
 */
package com.fenvezo.ads.union.nativead;

import androidx.annotation.NonNull;

import com.fenvezo.ads.union.downloader.listener.FenvezoUnionDownloadListener;

public class NativeExpressAdAdapter extends NativeExpressAdBase {

    private NativeExpressAdData adData;

    /**
     * NativeExpressAdLoader.parseAd builds this adapter only from data that passed isValid.
     */
    public NativeExpressAdAdapter(@NonNull NativeExpressAdData adData) {
        this.adData = adData;
    }

    @Override
    public NativeExpressAdData getAdData() {
        return adData;
    }

    @Override
    public double getPrice() {
        return adData.getPrice();
    }

    @Override
    public int getInteractionType() {
        return adData.getInteractionType();
    }

    @Override
    public int getMaterialType() {
        return adData.getMaterialType();
    }

    @Override
    public String getPkgName() {
        return null;
    }

    @Override
    public void setDownloadListener(FenvezoUnionDownloadListener listener) {

    }

}
