package scrollapi;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * The content of a pull layout: its view and scroll target, the checks whether it may be pulled,
 * and the moves of a pull.
 */
public interface OverScrollHandler {
    void setEdgeChecker(EdgeChecker checker);

    void updateTouchPoint(MotionEvent event);

    ValueAnimator.AnimatorUpdateListener createAnimationListener(int max);

    void wrapHeaderFooter(OverScrollHost host, View header, View footer);

    void translateViews(int offset, int headerId, int footerId);

    void setScrollCheckEnabled(boolean enabled);

    @NonNull
    View getScrollTarget();

    @NonNull
    View getView();

    boolean canScrollTop();

    boolean canScrollBottom();
}
