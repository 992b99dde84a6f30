/*
 * Bridges the HTTP result of a native ad request back to the CustomNativeAdManager it was built
 * with. Success parses the bid and hands it to deliverAdData. Failure forwards the error code and
 * message to the manager's current load listener.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.network.HttpCallBack;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class NativeAdLoadCallback implements HttpCallBack {
    public final CustomNativeAdManager adManager;

    public NativeAdLoadCallback(CustomNativeAdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The success payload must be a EvvitraCustomParseAdData. The price is logged from the raw
        // object, but parseBid's result is what gets delivered.
        EvvitraCustomParseAdData adData = (EvvitraCustomParseAdData) obj;
        EvvitraCustomParseAdData postedData = adData.parseBid();
        LogEvvitra.e(StringBuilderUtil.newBuilder("EvvitraCustomNativeAdManager onSuccess price=").append(adData.getBidPrice()).toString());
        // If parseBid returns null, deliverAdData does nothing, so neither success nor failure
        // reaches the listener.
        CustomNativeAdManager.deliverAdData(adManager, postedData);
    }

    @Override
    public final void onFail(EvvitraAdBaseError error) {
        // A null error or a missing listener drops the failure without any callback.
        if (CustomNativeAdManager.getLoadListener(adManager) != null && error != null) {
            CustomNativeAdManager.getLoadListener(adManager).onAdLoadFailure(error.getErrorCode(), error.getErrorMessage());
        }
    }
}
