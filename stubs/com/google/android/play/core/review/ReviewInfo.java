// Stand-in for com.google.android.play.core.review.ReviewInfo (Play Core): the token of one review flow.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public class ReviewInfo {
    private final PendingIntent pendingIntent;
    private final boolean isNoOp;

    private ReviewInfo(PendingIntent pendingIntent, boolean isNoOp) {
        this.pendingIntent = pendingIntent;
        this.isNoOp = isNoOp;
    }

    public static ReviewInfo create(PendingIntent pendingIntent, boolean isNoOp) {
        return new ReviewInfo(pendingIntent, isNoOp);
    }

    public PendingIntent pendingIntent() {
        return pendingIntent;
    }

    public boolean isNoOp() {
        return isNoOp;
    }
}
