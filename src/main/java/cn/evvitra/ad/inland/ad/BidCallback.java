/*
 * Completes the banner's bid request. On success, the response is parsed and stored on the banner
 * and the bid price goes to the listener; on failure, the error code and message are forwarded.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.network.HttpCallBack;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * @Description: 横幅广告竞价请求回调
 **/
public final class BidCallback implements HttpCallBack {
    public final BannerAdView banner;

    public BidCallback(BannerAdView banner) {
        this.banner = banner;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast requires the HTTP layer to deliver EvvitraCustomParseAdData; the banner stores
        // what parseBid returns, while the price is read from the response object.
        EvvitraCustomParseAdData adData = (EvvitraCustomParseAdData) data;
        BannerAdView.setAdData(banner, adData.parseBid());
        LogEvvitra.e("onSuccess price=" + adData.getBidPrice());
        if (BannerAdView.getBiddingListener(banner) != null) {
            BannerAdView.getBiddingListener(banner).onAdBiddingSuccess(adData.getBidPrice());
        }
    }

    @Override
    public void onFail(EvvitraAdBaseError error) {
        if (BannerAdView.getBiddingListener(banner) != null && error != null) {
            BannerAdView.getBiddingListener(banner).onAdBiddingFailure(error.getErrorCode(), error.getErrorMessage());
        }
    }
}
