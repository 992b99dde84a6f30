/*
 * Receives one ad source's native load callbacks during a bidding round run by an AdapterLoader.
 * It records the outcome in that source's AdSourceData and reports fill, click and impression
 * events for the source. Load results only count while the loader is not finished, so late load
 * callbacks are logged but otherwise ignored. Either load outcome may call incrementSdkCurrent and
 * then runLoadNativeAd on the loader, which hands control back to it.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.natives.EvvitraNativeADSourceLoadListener;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdvert;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.javabean.AdSourceData;
import cn.evvitra.ad.inland.core.javabean.EvvitraServiceConfig;

public final class NativeBiddingListener implements EvvitraNativeADSourceLoadListener {
    public final String placementId;
    public final AdapterLoader biddingTask;
    public final EvvitraServiceConfig.DataBean.SourcesBean source;
    /**
     * This listener writes the load state, the error or advert, and the price into this object.
     */
    public final AdSourceData result;
    public NativeBiddingListener(AdapterLoader biddingTask, String placementId,
                          EvvitraServiceConfig.DataBean.SourcesBean source, AdSourceData result) {
        this.biddingTask = biddingTask;
        this.placementId = placementId;
        this.source = source;
        this.result = result;
    }
    @Override
    public void onAdLoadFailure(int code, String desc) {
        LogEvvitra.e(SimpleLogBuilder.appendLogContent(biddingTask, new StringBuilder(), " ").append(placementId).append(" code=").append(code).append(" desc=").append(desc)
                .append("   onAdBiddingFailure  isNotFinished()=").append(biddingTask.isNotFinished()).toString());
        // State 2 and the error are written before the check, and the check receives this same
        // result, so it already sees the source as failed.
        if ((biddingTask.isNotFinished())) {
            result.setLoadSuccessState(2);
            result.setErrorCode(code);
            result.setErrorMessage(desc);
            if (biddingTask.checkFailAdapterIsFinished(result,code,desc)){
                AdapterLoader.incrementSdkCurrent(biddingTask);
                AdapterLoader.runLoadNativeAd(biddingTask);
            }
        }
    }
    @Override
    public void onAdLoadSuccess(EvvitraNativeAdvert evvitraAdvert) {
        LogEvvitra.e(SimpleLogBuilder.appendLogContent(biddingTask, new StringBuilder(), " ").append(placementId).append("   onAdBiddingSuccess Platform:=").append(source.getPlatformName())
                .append(" isNotFinished()=").append(biddingTask.isNotFinished()).append(" price=").append(evvitraAdvert.getEvvitraNativeAdData().getPrice()).toString());

        if ((biddingTask.isNotFinished())) {
            CoreEventAction.submitFill(source);
            // State 1 marks success. The price is copied from the advert's native data before
            // setMaxPriceAdapter, so that call receives the result with its price already set.
            result.setLoadSuccessState(1);
            result.setNativeAdvert(evvitraAdvert);
            result.setPrice(evvitraAdvert.getEvvitraNativeAdData().getPrice());
            biddingTask.setMaxPriceAdapter(result);
            // The loader advances only when checkAdapterNotFinished returns true; otherwise this
            // callback leaves it as it is.
            if (AdapterLoader.checkAdapterNotFinished(biddingTask)){
                AdapterLoader.incrementSdkCurrent(biddingTask);
                AdapterLoader.runLoadNativeAd(biddingTask);
            }
        }
    }
    @Override
    public void onClick() {
        // Click, close and exposure callbacks log the loader's finished flag but act regardless of
        // it, so these events are still reported after the round ends.
        AdStateLogger.logTaskState(biddingTask, SimpleLogBuilder.appendLogContent(biddingTask, new StringBuilder(), " ").append(placementId).append("  onAdClick   isFinished()"));
        CoreEventAction.submitClick(source);
    }

    @Override
    public void onClose() {
        AdStateLogger.logTaskState(biddingTask, SimpleLogBuilder.appendLogContent(biddingTask, new StringBuilder(), " ").append(placementId).append("  onClose   isFinished()"));
    }
    @Override
    public void onExposure() {
        AdStateLogger.logTaskState(biddingTask, SimpleLogBuilder.appendLogContent(biddingTask, new StringBuilder(), " ").append(placementId).append("  onAdExposure   isFinished()"));
        // The impression carries the price that onAdLoadSuccess stored on the result.
        CoreEventAction.submitImpression(source,result.getPrice());
    }
}
