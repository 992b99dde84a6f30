/*
 * Handles a click on a feed ad. It marks the ad for forced exposure and passes the click to the
 * touch service. The service's result then goes to the owning JADFeed, which reports it and calls
 * back the click on the UI thread.
 */
package com.jd.ad.sdk.feedview;

import android.view.View;

import com.jd.ad.sdk.feed.FeedAdController;
import com.jd.ad.sdk.feed.JADFeed;
import com.jd.ad.sdk.mdt.servicemediator.JADMediator;

import java.lang.ref.Reference;

public class FeedClickListener implements View.OnClickListener {

    public final FeedAdController feedController;
    public final View view;

    public FeedClickListener(FeedAdController feedController, View view) {
        this.feedController = feedController;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        FeedAdController controller = this.feedController;
        // The view stored at construction is used, not the clicked view v. If that stored view is
        // null, the click does nothing.
        View clickedView = view;
        if (clickedView != null) {
            JADMediator.getInstance().getExposureService().setViewForceExposure(controller.adInfo);
            int clickResult = JADMediator.getInstance().getTouchService()
                    .onViewClicked(clickedView.getContext(), clickedView, controller.adInfo);
            FeedAdController.AdClickListener adClickListener = controller.adClickListener;
            if (adClickListener != null) {
                // The controller's listener must be a JADFeed.AdClickHandler; any other type
                // throws ClassCastException here.
                JADFeed.AdClickHandler clickHandler = (JADFeed.AdClickHandler) adClickListener;
                Reference<JADFeed> feedReference = clickHandler.feedReference;
                // If the feed reference has been cleared, the services still see the click but no
                // feed report or callback happens.
                if (feedReference != null && feedReference.get() != null) {
                    JADFeed feed = clickHandler.feedReference.get();
                    feed.reportClickEvent(clickResult);
                    feed.callbackAdClickOnUiThread();
                }
            }
        }
    }
}
