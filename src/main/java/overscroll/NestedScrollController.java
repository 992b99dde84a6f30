/*
 * Adapts a content view for an over-scroll container: it finds the inner view that really scrolls,
 * can wrap the content in a FrameLayout that floats a header and footer, moves views by the pull
 * offset and, after release, scrolls the inner view by the animated amount. contentView stays the
 * original view, currentView becomes the wrapping frame once one is made, and scrollTarget tracks
 * the scrollable descendant used for edge checks and animation. wrapHeaderFooter sets up
 * scrollTarget and nested scrolling; createAnimationListener seeds lastOffset before
 * onAnimationUpdate uses it.
 */
package overscroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import scrollapi.EdgeChecker;
import scrollapi.OverScrollHandler;
import scrollapi.OverScrollHost;

import java.util.Collections;
import java.util.LinkedList;

import scrolllistener.OverScrollTarget;
import scrollutil.NestedScrollHelper;
import scrollutil.ScrollCheckUtil;
import scrollutil.ViewUtils;

public class NestedScrollController  implements OverScrollHandler, OverScrollTarget, ValueAnimator.AnimatorUpdateListener {

    public View scrollTarget;
    public View currentView;
    /**
     * Last animated value already applied; each update scrolls by the difference from it.
     */
    public int lastOffset = 0;

    public View contentView;
    public boolean topEnabled = true;
    public boolean bottomEnabled = true;
    public View   headerView;
    public View   footerView;
    public ScrollEdgeChecker edgeChecker = new ScrollEdgeChecker();

    public NestedScrollController(@NonNull View view) {
        currentView = scrollTarget = contentView = view;
    }

    @Override
    public void setTopBottomEnabled(boolean top, boolean bottom) {
        this.topEnabled    = top;
        this.bottomEnabled = bottom;

    }

    @Override
    public void setEdgeChecker(EdgeChecker checker) {
        // A ScrollEdgeChecker replaces the current one; any other checker, null included, becomes
        // the delegate of the current ScrollEdgeChecker, so touchPoint and scrollCheckEnabled stay
        // on it and a null delegate restores the default checks.
        if (checker instanceof ScrollEdgeChecker) {
            edgeChecker = (ScrollEdgeChecker) checker;
        } else {
            edgeChecker.delegate = checker;
        }
    }

    @Override
    public void updateTouchPoint(MotionEvent event) {
        PointF point = new PointF(event.getX(), event.getY());
        // Moves the event point into currentView's coordinates by subtracting its left and top.
        point.offset(-currentView.getLeft(), -currentView.getTop());
        // Retargeting happens only when an inner scroll target was found earlier; the previous
        // target is the fallback when nothing scrollable is under the point.
        if (scrollTarget != currentView) {
            scrollTarget = findTouchedView(currentView, point, scrollTarget);
        }
        if (scrollTarget == currentView) {
            edgeChecker.touchPoint = null;
        } else {
            edgeChecker.touchPoint = point;
        }
    }

    @Override
    public ValueAnimator.AnimatorUpdateListener createAnimationListener(int max) {
        // Returns this only when the target can still scroll for the sign of max (negative max
        // needs canScrollDown, positive needs canScrollUp), otherwise null. lastOffset starts at
        // max, so updates scroll by the change from that value.
        if (scrollTarget != null && max != 0) {
            if ((max < 0 && ScrollCheckUtil.canScrollDown(scrollTarget))
                || (max > 0 && ScrollCheckUtil.canScrollUp(scrollTarget))) {
                lastOffset = max;
                return this;
            }
        }
        return null;
    }

    @Override
    public void wrapHeaderFooter(OverScrollHost host, View header, View footer) {
        // Searches from the unwrapped view, so scrollTarget and nested scrolling are set up before
        // any wrapping.
        findScrollTarget(currentView, host);
        if (header != null || footer != null) {
            headerView = header;
            footerView = footer;
            // The frame takes the content's place in the refresh layout with its original
            // LayoutParams, and the content fills the frame.
            FrameLayout frameLayout = new FrameLayout(currentView.getContext());
            host.getRefreshLayout().getLayout().removeView(currentView);
            ViewGroup.LayoutParams lp = currentView.getLayoutParams();
            frameLayout.addView(currentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            host.getRefreshLayout().getLayout().addView(frameLayout, lp);
            currentView = frameLayout;
            if (header != null) {
                header.setClickable(true);
                ViewGroup.LayoutParams headerLayoutParams = header.getLayoutParams();
                ViewGroup parent = (ViewGroup) header.getParent();
                // A Space sized to the measured header takes the header's old slot in its parent,
                // so the surrounding layout keeps its spacing while the header itself is drawn on
                // top inside the frame.
                int index = parent.indexOfChild(header);
                parent.removeView(header);
                headerLayoutParams.height = ViewUtils.measureViewHeight(header);
                parent.addView(new Space(currentView.getContext()), index, headerLayoutParams);
                frameLayout.addView(header);
            }
            if (footer != null) {
                footer.setClickable(true);
                ViewGroup.LayoutParams footerLayoutParams = footer.getLayoutParams();
                ViewGroup parent = (ViewGroup) footer.getParent();
                int footerIndex = parent.indexOfChild(footer);
                parent.removeView(footer);
                // The params are copied before the height is changed, so the footer keeps its own
                // height in the frame while the Space gets the measured one.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(footerLayoutParams);
                footerLayoutParams.height = ViewUtils.measureViewHeight(footer);
                parent.addView(new Space(currentView.getContext()), footerIndex, footerLayoutParams);
                // Pins the footer to the bottom of the frame.
                params.gravity = Gravity.BOTTOM;
                frameLayout.addView(footer, params);
            }
        }
    }

    @Override
    public void translateViews(int offset, int headerId, int footerId) {
        // A view found by headerId or footerId inside contentView moves on its own for positive or
        // negative offsets, and the content moves only when neither does. With offset 80 and a
        // header found, that view moves 80, contentView goes to 0, headerView to 80 and footerView
        // to 0.
        boolean isCustom = false;
        View edgeView;
        if (headerId != -1 && (edgeView = contentView.findViewById(headerId)) != null) {
            if (offset > 0) {
                edgeView.setTranslationY(offset);
                isCustom = true;
            } else if (edgeView.getTranslationY() > 0f) {
                edgeView.setTranslationY(0f);
            }
        }
        if (footerId != -1 && (edgeView = contentView.findViewById(footerId)) != null) {
            if (offset < 0) {
                edgeView.setTranslationY(offset);
                isCustom = true;
            } else if (edgeView.getTranslationY() < 0f) {
                edgeView.setTranslationY(0f);
            }
        }
        if (!isCustom) {
            contentView.setTranslationY(offset);
        } else {
            contentView.setTranslationY(0f);
        }
        if (headerView != null) {
            headerView.setTranslationY(Math.max(0, offset));
        }
        if (footerView != null) {
            footerView.setTranslationY(Math.min(0, offset));
        }
    }

    /**
     * While the found view is a NestedScrollingParent that is not a NestedScrollingChild, its
     * descendants are searched again; the loop stops when the search returns the same view. Each
     * found view gets nested scrolling set up outside edit mode, and the last one becomes
     * scrollTarget.
     */
    public void findScrollTarget(View view, OverScrollHost host) {
        boolean isInEditMode = currentView.isInEditMode();
        View first = null;
        while (first == null ||
               (first instanceof NestedScrollingParent &&
                !(first instanceof NestedScrollingChild))) {
            // The first pass may return view itself if it is scrollable, while later passes search
            // only below it.
            View scrollable = findScrollableView(view, first == null);
            if (scrollable == first) {
                break;
            }
            view = scrollable;
            first = scrollable;
            if (!isInEditMode) {
                NestedScrollHelper.setupNestedScroll(scrollable, host, this); // setup NestedScroll support
            }
        }
        if (first != null) {
            scrollTarget = first;
        }
    }

    /**
     * Returns the deepest scrollable child under pointF, or fallback when nothing is hit; pointF is
     * shifted for the recursion and restored afterwards.
     */
    public View findTouchedView(View view, PointF pointF, View fallback) {

        if (view instanceof ViewGroup && pointF != null) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            PointF offset = new PointF();

            // children are checked from the top of the z-order down
            for (int i = childCount; i > 0; i--) {
                View child = viewGroup.getChildAt(i - 1);
                // Only the topmost child containing the point is examined; if it is not returned
                // directly, the result of searching inside it is final, even when that result is
                // the fallback.
                if (ScrollCheckUtil.isTouchInChild(viewGroup, child, pointF.x, pointF.y, offset)) {

                    // a ViewPager is always searched into, even when it counts as scrollable
                    if (!(child instanceof ViewPager) && ViewUtils.isScrollableView(child)) {
                        return child;
                    }

                    // update point and search the child of current child
                    pointF.offset(offset.x, offset.y);
                    child = findTouchedView(child, pointF, fallback);
                    pointF.offset(-offset.x, -offset.y);
                    return child;
                }
            }
        }
        return fallback;
    }

    /**
     * Breadth-first search that returns the shallowest scrollable view, or view itself when none
     * is found. With ignoreTopLevel true view itself may be the result; with false it is always
     * descended into.
     */
    public View findScrollableView(View view, boolean ignoreTopLevel) {
        LinkedList<View> queue = new LinkedList<>(Collections.singletonList(view));
        View      result      = null;
        while (!queue.isEmpty() && result == null) {
            View candidate = queue.poll();
            if (candidate != null && ((!ignoreTopLevel && candidate == view) || !ViewUtils
                .isScrollableView(candidate))) {
                if (candidate instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) candidate;
                    for (int i = 0; i < viewGroup.getChildCount(); i++) {
                        queue.add(viewGroup.getChildAt(i));
                    }
                }
            } else {
                result = candidate;
            }
        }
        if (result == null) {
            return view;
        }
        return result;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Scrolls by the change since the last frame, so lastOffset -120 and value -60 scroll by
        // 60; lastOffset advances even if the scroll throws.
        int value = (int) valueAnimator.getAnimatedValue();
        try {
            if (scrollTarget instanceof AbsListView) {
                ViewUtils.scrollListBy((AbsListView) scrollTarget, value- lastOffset);
            } else {
                scrollTarget.scrollBy(0, value - lastOffset);
            }
        } catch (Throwable ex) {
        }
        lastOffset = value;
    }

    @Override
    public void setScrollCheckEnabled(boolean enabled) {
        edgeChecker.scrollCheckEnabled = enabled;
    }

    @NonNull
    @Override
    public View getScrollTarget() {
        return scrollTarget;
    }

    @NonNull
    @Override
    public View getView() {
        return currentView;
    }

    @Override
    public boolean canScrollTop() {
        // Checks run on currentView, which is the wrapping frame once wrapHeaderFooter has made
        // one.
        return topEnabled && edgeChecker.canScrollTop(currentView);
    }

    @Override
    public boolean canScrollBottom() {
        return bottomEnabled && edgeChecker.canScrollBottom(currentView);
    }
}
