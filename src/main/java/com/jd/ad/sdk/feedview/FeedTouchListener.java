/*
 * Forwards each touch event on the ad view to the touch service along with the ad's info.
 */
package com.jd.ad.sdk.feedview;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.jd.ad.sdk.feed.FeedAdController;
import com.jd.ad.sdk.mdt.servicemediator.JADMediator;

public class FeedTouchListener implements View.OnTouchListener {

    public final FeedAdController feedController;
    public final View view;

    public FeedTouchListener(FeedAdController feedController, View view) {
        this.feedController = feedController;
        this.view = view;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The stored view is passed, not v. Returning false leaves the event unconsumed, so the
        // view's normal click handling still runs.
        JADMediator.getInstance().getTouchService().onViewTouch(view, event, feedController.adInfo);
        return false;
    }
}
