/*
 * Answers edge queries for a view, deferring to delegate when one is set and otherwise to
 * ScrollCheckUtil with the last touch point; scrollCheckEnabled affects only the bottom check.
 */
package overscroll;

import android.graphics.PointF;
import android.view.View;

import scrollapi.EdgeChecker;

import scrollutil.ScrollCheckUtil;

public class ScrollEdgeChecker implements EdgeChecker {
    public PointF      touchPoint;
    public EdgeChecker delegate;
    public boolean     scrollCheckEnabled = true;

    @Override
    public boolean canScrollTop(View view) {
        return delegate != null ? delegate.canScrollTop(view) : ScrollCheckUtil.checkTop(view, touchPoint);
    }

    @Override
    public boolean canScrollBottom(View view) {
        return delegate != null ?
            delegate.canScrollBottom(view) : ScrollCheckUtil.checkBottom(view, touchPoint, scrollCheckEnabled);
    }
}
