/*
 * Loads express native ads. parseAd turns one JSON ad object into a NativeExpressAdAdapter, or
 * null when the data is invalid. load runs the raw AdLoader fetch and posts the resulting list or
 * error to the caller through ThreadPool.post, unless the loader was cancelled first.
 */
package com.fenvezo.ads.union.nativead;

import android.content.Context;

import androidx.annotation.Nullable;

import ads.callback.AdListCallback;

import com.fenvezo.ads.union.base.BaseAdRequest;
import com.fenvezo.ads.union.nativead.api.INativeExpressAd;
import com.fenvezo.ads.union.util.FenvezoError;
import com.fenvezo.ads.union.util.FenvezoLogger;

import java.util.List;

import ads.fetch.AdLoader;

import thread.ThreadPool;

import org.json.JSONObject;

import config.AdParams;

import ads.request.ListAdRequester;

public class NativeExpressAdLoader extends AdLoader<INativeExpressAd> implements ListAdRequester<FenvezoNativeAdRequest, INativeExpressAd> {

    public NativeExpressAdLoader(Context context, AdParams adParams) {
        super(context, adParams);
    }

    @Nullable
    @Override
    public INativeExpressAd parseAd(Context context, JSONObject jsonObject, AdParams adParams, BaseAdRequest fenvezoAdRequest) {
        NativeExpressAdData mNativeExpressAdData = new NativeExpressAdData(jsonObject, adParams, fenvezoAdRequest);
        // Invalid data yields null instead of an ad object.
        if (!mNativeExpressAdData.isValid()) {
            return null;
        }
        return new NativeExpressAdAdapter(mNativeExpressAdData);
    }

    @Override
    public void load(FenvezoNativeAdRequest request, AdListCallback<INativeExpressAd> adListener) {
        loadAdRawData(request, new AdListCallback<INativeExpressAd>() {
            @Override
            public void onSuccess(final List<INativeExpressAd> ads) {
                // cancelled is read when the result arrives, not when the posted callback runs, so
                // a cancel in between still lets onSuccess reach the caller.
                if (cancelled) {
                    // 已经被外界取消了
                    return;
                }
                ThreadPool.post(() -> adListener.onSuccess(ads));
            }

            @Override
            public void onError(FenvezoError instreamAdError) {
                // The error is logged even when the load was cancelled.
                FenvezoLogger.error("NativeRenderAdLoader.load.fail=" + instreamAdError.toString());
                if (cancelled) {
                    // 已经被外界取消了
                    return;
                }
                // The new FenvezoError copies only the code and message.
                ThreadPool.post(() -> adListener.onError(new FenvezoError(instreamAdError.getCode(), instreamAdError.getMessage())));
            }
        });
    }
}
