/*
 * Handles a tap on a custom feed ad: logs it, reports the click for the ad data, lets AdTracker
 * act on the click with the manager's context, then notifies the bidding listener if present.
 * Reporting and handling run even with no listener.
 */
package cn.evvitra.ad.inland.ad;

import android.view.View;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class FeedAdClickListener implements View.OnClickListener {

    public final FeedAdManager manager;

    public FeedAdClickListener(FeedAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onClick(View view) {
        LogEvvitra.e("EvvitraCustomFeedAdManager EvvitraCustomFeedAdView onAdClick");
        AdTracker.reportClick(CustomFeedAdManager.getAdData(manager.customFeedAdManager));
        AdTracker.handleClick(CustomFeedAdManager.getContext(manager.customFeedAdManager), CustomFeedAdManager.getAdData(manager.customFeedAdManager));
        if (CustomFeedAdManager.getBiddingListener(manager.customFeedAdManager) != null) {
            CustomFeedAdManager.getBiddingListener(manager.customFeedAdManager).onAdClick();
        }
    }
}
