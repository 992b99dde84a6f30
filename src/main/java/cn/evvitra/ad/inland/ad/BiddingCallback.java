/*
 * Receives the result of a bid request and relays it to the loader's ad listener: a failure
 * becomes onAdBiddingFailure with its code and message, while a success stores the parsed bid on
 * the loader and then reports the price.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.network.HttpCallBack;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class BiddingCallback implements HttpCallBack {

    public final AdLoader adLoader;

    public BiddingCallback(AdLoader adLoader2) {
        this.adLoader = adLoader2;
    }

    @Override
    public final void onFail(EvvitraAdBaseError evvitraAdBaseError) {
        if (AdLoader.getAdListener(this.adLoader) != null && evvitraAdBaseError != null) {
            AdLoader.getAdListener(this.adLoader).onAdBiddingFailure(evvitraAdBaseError.getErrorCode(), evvitraAdBaseError.getErrorMessage());
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast requires the success payload to be an EvvitraCustomParseAdData, and the bid is
        // stored before the listener runs, so listener code already finds it on the loader.
        EvvitraCustomParseAdData evvitraCustomParseAdData = (EvvitraCustomParseAdData) obj;
        AdLoader.setBid(this.adLoader, evvitraCustomParseAdData.parseBid());
        LogEvvitra.e("onSuccess price=" + evvitraCustomParseAdData.getBidPrice());
        if (AdLoader.getAdListener(this.adLoader) != null) {
            AdLoader.getAdListener(this.adLoader).onAdBiddingSuccess(evvitraCustomParseAdData.getBidPrice());
        }
    }
}
