/*
 * Tracks one image in a batch that shares a single counter. When every image in the batch has
 * loaded, the controller is told the images are ready. On the first failure, a render-failed event
 * goes to the event service and the controller's render-failed callback runs. Every listener in
 * one batch must share the same AtomicInteger and the same expected count.
 */
package com.jd.ad.sdk.feedview;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jd.ad.sdk.dl.error.JADError;
import com.jd.ad.sdk.fdt.imageloader.OnImageLoadListener;
import com.jd.ad.sdk.feed.FeedAdController;
import com.jd.ad.sdk.mdt.service.JADEventService;
import com.jd.ad.sdk.mdt.servicemediator.JADMediator;

import java.util.concurrent.atomic.AtomicInteger;

public class CountingImageLoadListener implements OnImageLoadListener {

    public final FeedAdController feedController;
    public final ImageView imageView;
    public final AtomicInteger loadCounter;
    public final int expectedCount;

    public CountingImageLoadListener(FeedAdController feedController, ImageView imageView, AtomicInteger loadCounter, int expectedCount) {
        this.feedController = feedController;
        this.imageView = imageView;
        this.loadCounter = loadCounter;
        this.expectedCount = expectedCount;
    }

    @Override
    public void onLoadFailed(int reason, String message, @Nullable Drawable errorDrawable) {
        // Because of this check, a failure that arrives after all successes, or after an earlier
        // failure, is ignored.
        if (loadCounter.get() < expectedCount) {
            // Mark the batch as finished so a failure is reported only once
            loadCounter.set(expectedCount);
            JADEventService eventService = JADMediator.getInstance().getEventService();
            // The event service gets the controller-formatted message, while the controller
            // callback gets the raw error message.
            eventService.reportRenderFailedEvent(feedController.adId, JADError.RENDER_IMAGE_LOAD_FAIL_ERROR.getCode(), feedController.formatMessage(JADError.RENDER_IMAGE_LOAD_FAIL_ERROR.getMessage()), feedController.extras);
            feedController.onRenderFailed(JADError.RENDER_IMAGE_LOAD_FAIL_ERROR.getCode(), JADError.RENDER_IMAGE_LOAD_FAIL_ERROR.getMessage());
        }
    }

    @Override
    public void onLoadSuccess(@NonNull Drawable drawable) {
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
        }
        int count = loadCounter.incrementAndGet();
        // Equality makes readiness fire at most once. With expectedCount 3, the third success
        // yields 3. After a failure has set the counter to 3, later successes yield 4 or more, so
        // none of them fire.
        if (count == expectedCount) {
            feedController.onImagesLoaded(feedController.adView);
        }
    }
}
