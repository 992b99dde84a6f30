/*
 * Handles a tap on the feed ad's close control. It reports a click tagged with the close origin,
 * detaches the ad view from its parent when that parent is a ViewGroup, and then asks the
 * controller to close.
 */
package com.jd.ad.sdk.feedview;

import android.view.View;
import android.view.ViewGroup;

import com.jd.ad.sdk.dl.common.CommonConstants;
import com.jd.ad.sdk.feed.FeedAdController;

public class CloseClickListener implements View.OnClickListener {

    public final FeedAdController feedController;

    public CloseClickListener(FeedAdController feedController) {
        this.feedController = feedController;
    }

    @Override
    public void onClick(View view) {
        // The click is reported first, while the ad view may still be attached.
        feedController.reportClick(feedController.adView, CommonConstants.ClickFrom.CLOSE.ordinal());

        if (feedController.adView != null && feedController.adView.getParent() != null) {

            if (feedController.adView.getParent() instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) feedController.adView.getParent();
                vg.removeView(feedController.adView);
            }
        }
        feedController.close();
    }
}
