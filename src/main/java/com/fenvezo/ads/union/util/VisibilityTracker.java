/*
 * Watches a set of views and reports which are visible enough after layout changes. A pre-draw
 * listener on a root view tree observer schedules one check on the handler 100 ms later, and the
 * check sorts each tracked view into a visible or invisible list for the listener. track registers
 * or updates a view with its thresholds. Every 50 track calls, entries that were not tracked again
 * within the last 50 calls are dropped. destroy clears the state and detaches the listener.
 */
package com.fenvezo.ads.union.util;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class VisibilityTracker {
    @Nullable
    private VisibilityListener listener;
    /**
     * True while a check is posted, so that many pre-draw callbacks collapse into one run.
     */
    private boolean scheduled;
    /**
     * Counts track calls. Its value is stored in each entry as the entry's age for purging.
     */
    private long dispatchCounter = 0;

    @NonNull
    private final Map<View, ViewTrackingInfo> trackedViews;
    @NonNull
    private final VisibilityChecker visibilityChecker;
    @NonNull
    private final Handler handler;
    @NonNull
    private final PreDrawCheckRunnable checkRunnable;

    /**
     * A reused buffer that collects keys to remove, so the map is not changed while it is being
     * iterated.
     */
    @NonNull
    private final ArrayList<View> pendingRemovals;
    @NonNull
    @VisibleForTesting
    final ViewTreeObserver.OnPreDrawListener preDrawListener;

    @NonNull
    @VisibleForTesting
    WeakReference<ViewTreeObserver> observerRef;

    public VisibilityTracker(@NonNull final Context context) {
        this(context, new WeakHashMap<View, ViewTrackingInfo>(10), new VisibilityChecker(), new Handler());
    }

    public interface VisibilityListener {
        void onVisibilityChanged(List<View> visibleViews, List<View> invisibleViews);
    }

    @VisibleForTesting
    public VisibilityTracker(
            @NonNull final Context context,
            @NonNull final Map<View, ViewTrackingInfo> trackedViews,
            @NonNull final VisibilityChecker visibilityChecker,
            @NonNull final Handler handler) {
        this.trackedViews = trackedViews;
        this.visibilityChecker = visibilityChecker;
        this.handler = handler;
        checkRunnable = new PreDrawCheckRunnable();
        pendingRemovals = new ArrayList<>(50);
        // Returning true lets drawing go ahead; the listener only schedules a check.
        preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                scheduleCheck();
                return true;
            }
        };
        observerRef = new WeakReference<>(null);
        // Attaching can fail here; each track call retries it, because attachObserver returns
        // early only when a live observer is already held.
        attachObserver(context, null);
    }

    /**
     * Thresholds for one anchor. view is the root view whose parent is checked; timestamp is the
     * dispatchCounter value at the last track call.
     */
    public static class ViewTrackingInfo {
        View view;
        long timestamp;
        int minPercent;
        int fallbackPercent;
        @Nullable
        Integer minArea;
    }

    public class PreDrawCheckRunnable implements Runnable {
        @NonNull
        private final ArrayList<View> removedViews;
        @NonNull
        private final ArrayList<View> visibleViews;

        PreDrawCheckRunnable() {
            removedViews = new ArrayList<View>();
            visibleViews = new ArrayList<View>();
        }

        @Override
        public void run() {
            // Cleared first, so a pre-draw during the listener callback can schedule the next
            // check.
            scheduled = false;
            for (Map.Entry<View, ViewTrackingInfo> entry : trackedViews.entrySet()) {
                final View view = entry.getKey();
                final int minShownPercent = entry.getValue().minPercent;
                final int fallbackPercent = entry.getValue().fallbackPercent;
                final Integer minArea = entry.getValue().minArea;
                final View rootView = entry.getValue().view;

                // A view is visible when it meets minPercent or minArea, and invisible only when
                // it also fails fallbackPercent. With min 50 and fallback 10, a view showing 30%
                // goes into neither list.
                if (visibilityChecker.isVisibleEnough(rootView, view, minShownPercent, minArea)) {
                    visibleViews.add(view);
                } else if (!visibilityChecker.isVisibleEnough(rootView, view, fallbackPercent, null)) {
                    removedViews.add(view);
                }
            }
            // Both lists are cleared right after the callback, so a listener must copy them to
            // keep the contents.
            if (listener != null) {
                listener.onVisibilityChanged(visibleViews, removedViews);
            }
            visibleViews.clear();
            removedViews.clear();
        }
    }


    public void destroy() {
        clear();
        // The observer is removed only if it is still alive; the reference is dropped either way.
        final ViewTreeObserver viewTreeObserver = observerRef.get();
        if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(preDrawListener);
        }
        observerRef.clear();
        listener = null;
    }

    public void scheduleCheck() {
        if (scheduled) {
            return;
        }
        scheduled = true;
        handler.postDelayed(checkRunnable, 100L);
    }

    private void attachObserver(@Nullable final Context context, @Nullable final View view) {
        final ViewTreeObserver existingObserver = observerRef.get();
        if (existingObserver != null && existingObserver.isAlive()) {
            return;
        }
        final View rootView = RootViewUtils.getRootView(context, view);
        if (rootView == null) {
            FenvezoLogger.info("Unable to set Visibility Tracker due to no available root view.");
            return;
        }
        final ViewTreeObserver observer = rootView.getViewTreeObserver();
        if (!observer.isAlive()) {
            FenvezoLogger.info("Visibility Tracker was unable to track views because the root view tree observer was not alive");
            return;
        }
        observerRef = new WeakReference<>(observer);
        observer.addOnPreDrawListener(preDrawListener);
    }


    public void setListener(@Nullable final VisibilityListener newVisibilityListener) {
        listener = newVisibilityListener;
    }

    public void track(@NonNull final View view, final int minPercent, @Nullable final Integer minArea) {
        track(view, view, minPercent, minArea);
    }

    public void track(@NonNull final View view, @NonNull final View rootView, final int minPercent, @Nullable final Integer minArea) {
        track(rootView, view, minPercent, minPercent, minArea);
    }

    /**
     * The first argument is the root view and the second is the anchor. The four-argument overload
     * passes them in that order, and the three-argument one uses one view for both.
     */
    public void track(@NonNull final View rootView, @NonNull final View anchor, final int minPercent, final int fallbackPercent, @Nullable final Integer minArea) {
        attachObserver(anchor.getContext(), anchor);
        ViewTrackingInfo viewTrackingInfo = trackedViews.get(anchor);
        if (viewTrackingInfo == null) {
            // Only a newly added anchor triggers a check; re-tracking one just updates its
            // thresholds.
            trackedViews.put(anchor, viewTrackingInfo = new ViewTrackingInfo());
            scheduleCheck();
        }
        // The fallback is clamped so that it never exceeds minPercent.
        final int completeFallbackPercent = Math.min(fallbackPercent, minPercent);
        viewTrackingInfo.view = rootView;
        viewTrackingInfo.minPercent = minPercent;
        viewTrackingInfo.fallbackPercent = completeFallbackPercent;
        viewTrackingInfo.timestamp = dispatchCounter;
        viewTrackingInfo.minArea = minArea;

        dispatchCounter += 1L;
        // Example: when the counter reaches 100, entries last tracked before count 50 are removed.
        if (dispatchCounter % 50L == 0) {
            purgeOldViews(dispatchCounter - 50L);
        }
    }

    private void purgeOldViews(final long purgeBeforeCount) {
        for (final Map.Entry<View, ViewTrackingInfo> entry : trackedViews.entrySet()) {
            if (entry.getValue().timestamp < purgeBeforeCount) {
                pendingRemovals.add(entry.getKey());
            }
        }
        for (View view : pendingRemovals) {
            untrack(view);
        }
        pendingRemovals.clear();
    }

    public void untrack(@NonNull final View view) {
        trackedViews.remove(view);
    }

    public void clear() {
        trackedViews.clear();
        handler.removeMessages(0);
        // Reset so that the next pre-draw can schedule a check again.
        scheduled = false;
    }

    public static class VisibilityChecker {
        private final Rect visibleRect = new Rect();

        public boolean isVisibleEnough(
                @Nullable final View rootView,
                @Nullable final View view,
                final int minShownPercent,
                @Nullable final Integer minAreaVisible) {
            // A root view with no parent is treated as detached and not visible.
            if (view == null || view.getVisibility() != View.VISIBLE || rootView.getParent() == null) {
                return false;
            }
            if (!view.getGlobalVisibleRect(visibleRect)) {
                return false;
            }

            // Areas are computed as long so that large views cannot overflow int.
            long visibleArea = (long) visibleRect.height() * visibleRect.width();
            long totalViewArea = (long) view.getHeight() * view.getWidth();

            if (totalViewArea <= 0) {
                return false;
            }
            // A positive minimum area takes precedence over the percentage.
            if (minAreaVisible != null && minAreaVisible > 0) {
                return (visibleArea >= minAreaVisible);
            }
            // Cross-multiplying avoids division. Example: a 200x100 view showing 200x50 gives
            // 10000*100 = 1,000,000 against 50*20000 = 1,000,000, which passes at 50%.
            return visibleArea * 100 >= minShownPercent * totalViewArea;
        }
    }


}
