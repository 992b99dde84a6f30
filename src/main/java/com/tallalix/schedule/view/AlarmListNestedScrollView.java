/*
 * A NestedScrollView that takes forward scrolling (positive dy) from a nested child for itself
 * until its own content reaches the bottom, and passes only the rest on to the child. scrollOffset
 * mirrors the scroll position. touchReleased blocks new nested scrolls between a finger lift and
 * the next press. On each lift the view jumps to its bottom and tells the listener, if one is set.
 */
package com.tallalix.schedule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class AlarmListNestedScrollView extends NestedScrollView {

    public int scrollOffset = 0;   //记录父容器被拉住时偏移出去的高度

    /**
     * Set on ACTION_UP and cleared on ACTION_DOWN in dispatchTouchEvent.
     */
    public boolean touchReleased = false;

    public ScrollToBottomListener callback = null;

    public AlarmListNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public AlarmListNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AlarmListNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
        // View.scrollBy goes through scrollTo, so scrollOffset follows both.
        scrollOffset = getScrollY();
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy,
                                  @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(target, dx, dy, consumed, type);

        // The first child must be a LinearLayout, or this cast fails.
        int childHeight = ((LinearLayout) this.getChildAt(0)).getMeasuredHeight();
        int containerHeight = getHeight();
        // Example: a child of 1500, a container of 1000 and an offset of 300 leave 200; a dy of 50
        // is fully consumed, while a dy of 250 scrolls 200 and leaves 50 for the child.
        int remainingHeight = childHeight - scrollOffset - containerHeight;
        boolean hasDividerSpace = remainingHeight > 0;

        // Once remainingHeight reaches 0 the view consumes nothing in either direction, so the
        // child gets all scrolling.
        if (hasDividerSpace) {
            if (dy > 0) {
                if (remainingHeight >= dy) {
                    scrollBy(0, dy);
                    consumed[1] = dy;
                } else {
                    scrollBy(0, remainingHeight);
                    consumed[1] = remainingHeight;
                }
            } else {
                // Backward scrolling (dy not positive) is taken by this view while it is scrolled
                // at all, and left to the child once it is at the top.
                if (scrollOffset != 0) {
                    Log.d("onStopNestedScroll", "getScaleY" + scrollOffset);
                    scrollBy(0, dy);
                    consumed[1] = dy;
                } else {
                    Log.d("onStopNestedScroll", "getScaleY" + scrollOffset);
                    consumed[1] = 0;
                }
            }
        } else {
            // 没有剩余可滚动高度，不消费滚动事件
            consumed[1] = 0;
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target,
                                       int axes, int type) {
        Log.d("onStopNestedScroll", "onStartNestedScroll");
        // After the finger lifts, no new nested scroll is accepted until the next press.
        return !touchReleased;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Log.d("onStopNestedScroll", "dispatchTouchEvent" + ev.getAction());
        // The flag is set and the snap done before the event is passed on to super.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            touchReleased = true;
            snapToBottom();
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchReleased = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Does nothing without a listener. Otherwise, if content remains below, it jumps to the last
     * position, childHeight minus containerHeight (1500 − 1000 = 500 in the example above), and
     * calls onReachBottom. When the view is already at the bottom, the listener is not called.
     */
    public final void snapToBottom() {
        if (callback != null) {
            LinearLayout mainLayout = (LinearLayout) this.getChildAt(0);
            int childHeight = mainLayout.getMeasuredHeight();
            int containerHeight = getHeight();
            int remainingHeight = childHeight - scrollOffset - containerHeight;

            Log.d("onStopNestedScroll", "dispatchTouchEvent" + scrollOffset + "++" + remainingHeight);

            if (remainingHeight > 0) {
                // 滚动到底部
                scrollTo(0, childHeight - containerHeight);
                callback.onReachBottom();
            }
        }
    }

    /**
     * Setting the listener also enables snapToBottom.
     */
    public void setCallBack(ScrollToBottomListener callBack) {
        this.callback = callBack;
    }

    public interface ScrollToBottomListener {
        void onReachBottom();
    }
}
