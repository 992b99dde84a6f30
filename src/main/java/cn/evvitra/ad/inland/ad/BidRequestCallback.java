/*
 * Handles the bid response for a RewardAd. On success it parses the bid, stores it on the ad
 * through RewardAd.setAdData and passes the bid price to the ad's listener. On failure it logs the
 * error and forwards its code and message to that listener.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.ad.reward.RewardAd;
import cn.evvitra.ad.inland.base.network.HttpCallBack;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class BidRequestCallback implements HttpCallBack {
    public final RewardAd rewardAd;

    public BidRequestCallback(RewardAd rewardAd) {
        this.rewardAd = rewardAd;
    }

    @Override
    public void onSuccess(Object o) {
        // Assumes the payload is always a EvvitraCustomParseAdData; any other type throws
        // ClassCastException.
        EvvitraCustomParseAdData evvitraCustomParseAdData = (EvvitraCustomParseAdData) o;
        // The parsed bid is stored before the listener hears of success, and it is stored even
        // when no listener is set.
        RewardAd.setAdData(rewardAd, evvitraCustomParseAdData.parseBid());
        LogEvvitra.e("onSuccess price=" + evvitraCustomParseAdData.getBidPrice());
        if (RewardAd.getListener(rewardAd) != null) {
            RewardAd.getListener(rewardAd).onAdBiddingSuccess(evvitraCustomParseAdData.getBidPrice());
        }
    }

    @Override
    public void onFail(EvvitraAdBaseError evvitraAdBaseError) {
        // A failure with no listener or a null error object is dropped without being logged.
        if (RewardAd.getListener(rewardAd) == null || evvitraAdBaseError == null) return;
        LogEvvitra.e(StringBuilderUtil.newBuilder("onFail:code:").append(evvitraAdBaseError.getErrorCode()).append("message:")
                .append(evvitraAdBaseError.getErrorMessage()).toString());
        RewardAd.getListener(rewardAd).onAdBiddingFailure(evvitraAdBaseError.getErrorCode(), evvitraAdBaseError.getErrorMessage());
    }
}
