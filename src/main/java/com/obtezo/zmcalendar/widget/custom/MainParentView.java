/*
 * Scrolls a header out of view and then hands scrolling to nested children. The header is the
 * first child of the single direct child. Once scrollY reaches the header's height, atTop turns
 * true, scrollTo stops moving this view, and nested scrolls are accepted. Every change goes
 * through setTop, which calls the listener directly, so setBackInterface must run before the first
 * scroll change.
 */
package com.obtezo.zmcalendar.widget.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class MainParentView extends NestedScrollView {

    public boolean atTop = false;
    public ScrollTopListener scrollListener;
    public Context context;

    public MainParentView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public MainParentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MainParentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        // Nested scrolling is accepted only once the header has fully left the screen, so inner
        // scrolling views move only after that.
        if (atTop) {
            return true;
        }
        return false;
    }

    @Override
    public int getNestedScrollAxes() {
        // Reporting no axes while not at the top keeps the framework from routing nested scroll
        // state through this view.
        if (!atTop) {
            return SCROLL_AXIS_NONE;
        }
        return super.getNestedScrollAxes();
    }

    /**
     * 提供一个外部检查是否滚动到顶部的方法
     */
    public boolean isScrolledToTop() {
        return getScrollY() == 0;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With a 300 px header, scrollY 299 sets atTop false and scrollY 300 sets it true; the
        // listener is told on every scroll change, not only when the state flips.
        if (((ViewGroup) getChildAt(0)).getChildAt(0).getHeight() <= getScrollY()) {
            setTop(true);
        } else {
            setTop(false);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height is the second inner child's height from its last layout, so it is 0 before
        // that child has been laid out.
        setMeasuredDimension(widthMeasureSpec, ((ViewGroup) getChildAt(0)).getChildAt(1).getHeight());
    }

    @Override
    public void scrollTo(int x, int y) {
        // Once atTop is set, programmatic and fling scrolls are ignored; y is clamped to 0..header
        // height, so with a 300 px header y=450 becomes 300 and sets atTop.
        if (atTop) return;
        if (y < 0) y = 0;
        View headView = ((ViewGroup) getChildAt(0)).getChildAt(0);
        if (headView.getHeight() <= y) {
            y = headView.getHeight();
            setTop(true);
        }
        super.scrollTo(x, y);
    }

    public void setTop(boolean top) {
        atTop = top;
        scrollListener.onTopChanged(top);
    }

    public void setBackInterface(ScrollTopListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface ScrollTopListener {
        void onTopChanged(boolean isTop);
    }
}
