/*
 * On exposure, logs the event, reports exposure for the custom feed ad manager's ad data through
 * AdTracker, then notifies the bidding listener if set. Tracking happens even when no listener
 * exists.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class AdExposureForwarder implements ExposureListener {

    public final FeedAdManager manager;

    public AdExposureForwarder(FeedAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdExposure() {
        LogEvvitra.e("EvvitraCustomFeedAdManager onAdExposure");
        AdTracker.reportExposure(CustomFeedAdManager.getAdData(manager.customFeedAdManager));
        if (CustomFeedAdManager.getBiddingListener(manager.customFeedAdManager) != null) {
            CustomFeedAdManager.getBiddingListener(manager.customFeedAdManager).onAdExposure();
        }
    }
}
