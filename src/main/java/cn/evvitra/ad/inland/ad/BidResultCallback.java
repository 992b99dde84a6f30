/*
 * Handles the bid response for a FullScreenAdManager. Success stores the parsed bid with setAdData
 * and passes the bid price to the bidding listener. Failure forwards the error code and message to
 * that listener.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.network.HttpCallBack;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class BidResultCallback implements HttpCallBack {

    public final FullScreenAdManager ad;

    public BidResultCallback(FullScreenAdManager ad) {
        this.ad = ad;
    }

    @Override
    public void onSuccess(Object o) {
        // A payload that is not EvvitraCustomParseAdData throws ClassCastException here, before
        // any state changes.
        EvvitraCustomParseAdData evvitraCustomParseAdData = (EvvitraCustomParseAdData) o;
        FullScreenAdManager.setAdData(ad, evvitraCustomParseAdData.parseBid());
        LogEvvitra.e("onSuccess price=" + evvitraCustomParseAdData.getBidPrice());
        if (FullScreenAdManager.getBiddingListener(ad) != null) {
            FullScreenAdManager.getBiddingListener(ad).onAdBiddingSuccess(evvitraCustomParseAdData.getBidPrice());
        }
    }

    @Override
    public void onFail(EvvitraAdBaseError evvitraAdBaseError) {
        // Unlike success, which stores data whether or not a listener exists, a failure with no
        // bidding listener or a null error is dropped silently.
        if (FullScreenAdManager.getBiddingListener(ad) == null || evvitraAdBaseError == null) return;
        FullScreenAdManager.getBiddingListener(ad).onAdBiddingFailure(evvitraAdBaseError.getErrorCode(), evvitraAdBaseError.getErrorMessage());
    }

}
