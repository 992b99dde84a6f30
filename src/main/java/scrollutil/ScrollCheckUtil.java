package scrollutil;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

/**
 * Whether a content view, or the child under the finger, can still scroll, so that a pull at its
 * top or bottom edge belongs to the over-scroll instead.
 */
public class ScrollCheckUtil {

    public static boolean canScrollUp(View view) {
        // -1 asks about scrolling toward the top, 1 toward the bottom.
        return view.canScrollVertically(-1);
    }

    public static boolean canScrollDown(View view) {
        return view.canScrollVertically(1);
    }

    /**
     * Whether (x, y), in parent's coordinates, lies inside child; if so, outLocalPoint gets the
     * offset that takes the point into child's coordinates.
     */
    public static boolean isTouchInChild(ViewGroup parent, View child, float x, float y, PointF outLocalPoint) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        // Example: x 130, parent scrollX 0, child left 100 gives localX 30.
        float localX = x + parent.getScrollX() - child.getLeft();
        float localY = y + parent.getScrollY() - child.getTop();
        // Right and bottom edges are exclusive: localX equal to the width lies outside.
        boolean inside = localX >= 0 && localY >= 0 && localX < child.getWidth() && localY < child.getHeight();
        if (inside && outLocalPoint != null) {
            // Stores the offset, not the local point: localX - x is scrollX - left, -100 in the
            // example, which touch.offset adds.
            outLocalPoint.set(localX - x, localY - y);
        }
        return inside;
    }

    /**
     * True when the view (or the touched child) is at its top, so a downward pull may start.
     */
    public static boolean checkTop(View view, PointF touch) {
        // Only a visible view that can still scroll up blocks the pull; an invisible one counts as
        // at its top.
        if (canScrollUp(view) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (view instanceof ViewGroup && touch != null) {
            ViewGroup group = (ViewGroup) view;
            PointF point = new PointF();
            // Last child first, the one drawn on top; only the first child containing the point is
            // examined.
            for (int i = group.getChildCount(); i > 0; i--) {
                View child = group.getChildAt(i - 1);
                if (isTouchInChild(group, child, touch.x, touch.y, point)) {
                    // The point moves into the child's coordinates for the recursive check and is
                    // restored, so the caller's point ends unchanged.
                    touch.offset(point.x, point.y);
                    boolean top = checkTop(child, touch);
                    touch.offset(-point.x, -point.y);
                    return top;
                }
            }
        }
        return true;
    }

    /**
     * True when the view (or the touched child) is at its bottom, so an upward pull may start;
     * with contentFull false a view that cannot scroll at all also allows it.
     */
    public static boolean checkBottom(View view, PointF touch, boolean contentFull) {
        if (canScrollDown(view) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        // For a view that ViewUtils.isScrollableView accepts, its children are not examined.
        if (view instanceof ViewGroup && touch != null && !ViewUtils.isScrollableView(view)) {
            ViewGroup group = (ViewGroup) view;
            PointF point = new PointF();
            for (int i = group.getChildCount(); i > 0; i--) {
                View child = group.getChildAt(i - 1);
                if (isTouchInChild(group, child, touch.x, touch.y, point)) {
                    touch.offset(point.x, point.y);
                    boolean bottom = checkBottom(child, touch, contentFull);
                    touch.offset(-point.x, -point.y);
                    return bottom;
                }
            }
        }
        // With contentFull false, only a view that can scroll up counts as at its bottom; one that
        // cannot scroll either way returns false.
        return contentFull || canScrollUp(view);
    }
}
