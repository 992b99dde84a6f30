/*
 * Runnable that removes the feed ad view from its ViewGroup parent and then reports a click tagged
 * with the custom-close origin.
 */
package com.jd.ad.sdk.feedview;

import android.view.ViewGroup;

import com.jd.ad.sdk.dl.common.CommonConstants;
import com.jd.ad.sdk.feed.FeedAdController;

public class CustomCloseTask implements Runnable {

    public final FeedAdController feedController;

    public CustomCloseTask(FeedAdController feedController) {
        this.feedController = feedController;
    }

    @Override
    public void run() {
        // The click is reported only when the view was actually removed. Running the task on a
        // detached view, or one whose parent is not a ViewGroup, does nothing.
        if (feedController.adView != null && feedController.adView.getParent() != null) {
            if (feedController.adView.getParent() instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) feedController.adView.getParent();
                vg.removeView(feedController.adView);
                feedController.reportClick(feedController.adView, CommonConstants.ClickFrom.CUSTOM_CLOSE.ordinal());
            }
        }
    }
}
