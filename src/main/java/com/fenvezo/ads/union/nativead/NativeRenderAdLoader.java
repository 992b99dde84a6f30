/*
 * Loads native render ads. load asks the base loader for raw ad data, and parseAd turns each JSON
 * item into a NativeRenderAdImpl wrapped in a NativeAdWrapper. Both results and errors pass
 * through to the caller's callback unless the loader was cancelled first.
 */
package com.fenvezo.ads.union.nativead;

import android.content.Context;

import androidx.annotation.Nullable;

import com.fenvezo.ads.union.base.BaseAdRequest;
import com.fenvezo.ads.union.nativead.api.INativeRenderAd;
import com.fenvezo.ads.union.util.FenvezoError;
import com.fenvezo.ads.union.util.FenvezoLogger;

import ads.callback.AdListCallback;
import ads.fetch.AdLoader;
import ads.request.ListAdRequester;
import config.AdParams;

import java.util.List;

import org.json.JSONObject;

public class NativeRenderAdLoader extends AdLoader<INativeRenderAd> implements ListAdRequester<FenvezoNativeAdRequest, INativeRenderAd> {
    public NativeRenderAdLoader(Context context, AdParams params) {
        super(context, params);
    }
    /**
     * Gives back null and logs when the superclass marked the JSON invalid, so that item yields no
     * wrapper.
     */
    @Nullable
    @Override
    public NativeAdWrapper parseAd(Context context, JSONObject jsonObject, AdParams adParams, final BaseAdRequest baseAdRequest) {
        NativeRenderAdImpl convert = new NativeRenderAdImpl(jsonObject,adParams,baseAdRequest);
        if (convert.isValid()) {
            return new NativeAdWrapper(convert);
        }
        FenvezoLogger.error("NativeRenderAdLoader.convert is null......");
        return null;
    }

    @Override
    public void load(FenvezoNativeAdRequest fenvezoNativeAdRequest, final AdListCallback listener) {
        loadAdRawData(fenvezoNativeAdRequest, new AdListCallback<INativeRenderAd>() {
            @Override
            public void onSuccess(List<INativeRenderAd> ads) {
                FenvezoLogger.error("NativeRenderAdLoader.load.success="+ads.size());
                // After cancellation, success and failure are both dropped here, so the caller's
                // listener hears nothing once the load is cancelled.
                if (cancelled) {
                    return;
                }
                listener.onSuccess(ads);
            }

            @Override
            public void onError(FenvezoError error) {
                FenvezoLogger.error("NativeRenderAdLoader.load.fail="+error.toString());
                if (cancelled) {
                    return;
                }
                // Passes the error on as a new FenvezoError that carries the same code and
                // message.
                listener.onError(new FenvezoError(error.getCode(), error.getMessage()));
            }
        });
    }
}
