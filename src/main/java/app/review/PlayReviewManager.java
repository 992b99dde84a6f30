/*
 * Stands in for the Play review service with a locally built ReviewInfo that shows no review
 * screen. requestReviewFlow stores a fresh instance in the shared field, and launchReviewFlow
 * succeeds only when handed that exact instance, so the calls must run in that order.
 */
package app.review;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;

import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.Tasks;

/**
 * Hands out a locally built ReviewInfo and only accepts that same instance when launching the flow.
 */
public class PlayReviewManager implements ReviewManager {
    public final Context context;
    public ReviewInfo reviewInfo;

    public PlayReviewManager(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Task<ReviewInfo> requestReviewFlow() {
        int flags = 0;
        // FLAG_IMMUTABLE exists only from API 23 (M) on; Android 12 and later refuse a
        // PendingIntent that declares neither mutability.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        reviewInfo = ReviewInfo.create(PendingIntent.getBroadcast(context, 0, new Intent(), flags), false);
        return Tasks.forResult(reviewInfo);
    }

    @NonNull
    @Override
    public Task<Void> launchReviewFlow(@NonNull Activity activity, @NonNull ReviewInfo info) {
        // Compared by reference, so an info from an earlier request that a newer one replaced is
        // rejected.
        if (info != reviewInfo) {
            return Tasks.forException(new ReviewException(-2));
        } else {
            return Tasks.forResult(null);
        }
    }

}
