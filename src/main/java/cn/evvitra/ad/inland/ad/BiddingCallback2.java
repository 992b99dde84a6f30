/*
 * Receives the result of a bid request made for a CustomFeedAdManager. On success it stores the
 * parsed bid ad data on the manager, then reports the bid price to the manager's bidding listener.
 * On failure it forwards the error code and message to that listener, if one is set.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.network.HttpCallBack;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * 竞价回调
 */
public final class BiddingCallback2 implements HttpCallBack {
    public final CustomFeedAdManager customFeedAdManager;

    public BiddingCallback2(CustomFeedAdManager customFeedAdManager) {
        this.customFeedAdManager = customFeedAdManager;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result object is cast to EvvitraCustomParseAdData, so any other type throws
        // ClassCastException. The ad data is stored before the listener is told, so the manager
        // already holds the ad when the listener reacts.
        EvvitraCustomParseAdData evvitraCustomParseAdData = (EvvitraCustomParseAdData) obj;
        CustomFeedAdManager
                .setAdData(customFeedAdManager,
                        evvitraCustomParseAdData.parseBid());
        LogEvvitra.e("onSuccess price=" + evvitraCustomParseAdData.getBidPrice());
        //交给sdk start
        if (CustomFeedAdManager.getBiddingListener(customFeedAdManager) != null) {
            CustomFeedAdManager.getBiddingListener(customFeedAdManager)
                    .onAdBiddingSuccess(evvitraCustomParseAdData.getBidPrice());
        }
        //交给sdk end

    }

    @Override
    public final void onFail(EvvitraAdBaseError error) {
        if (CustomFeedAdManager.getBiddingListener(customFeedAdManager) != null) {
            // When the error is null, no callback is made, so the listener is never told the bid
            // ended.
            if (error != null) {
                CustomFeedAdManager.getBiddingListener(customFeedAdManager)
                        .onAdBiddingFailure(error.getErrorCode(),
                                error.getErrorMessage());
            }
        }
    }
}
