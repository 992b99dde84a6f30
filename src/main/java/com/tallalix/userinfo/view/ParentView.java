/*
 * A NestedScrollView that sizes the second child of its content LinearLayout to the screen height
 * left below the status bar and toolbar. During nested scrolling it scrolls itself first, until
 * the bottom of its content is reached, before the inner scrolling child moves. onFinishInflate
 * finds the panel, onMeasure sizes it, and onNestedPreScroll splits each vertical delta between
 * this view and the child.
 */
package com.tallalix.userinfo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.tallalix.userinfo.R;
import com.tallalix.userinfo.util.DateAndPhoneUtils;

/**
 * 用户中心的自定义父布局ParentView
 *
 */
public class ParentView extends NestedScrollView {
    public View bottomPanel;
    /**
     * Pixel heights read once by initSizes, which only the attribute constructors call; with the
     * one-argument constructor both stay 0.
     */
    public int statusBarHeight;
    public int toolbarHeight;
    public LinearLayout contentLayout;

    public ParentView(@NonNull Context context) {
        super(context);
    }

    public ParentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initSizes();
    }

    public final void initSizes() {
        statusBarHeight = DateAndPhoneUtils.getStatusBarHeight(getContext());
        toolbarHeight = getResources().getDimensionPixelSize(R.dimen.toolbar_height);
    }

    public ParentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSizes();
    }

    /**
     * Accepts every nested scroll on any axis; only the vertical delta is handled below.
     */
    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        //支持嵌套滑动
        return true;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Expects the first child to be a LinearLayout; with fewer than two children getChildAt(1)
        // returns null, and onMeasure then skips the sizing.
        contentLayout = ((LinearLayout) getChildAt(0));
        bottomPanel = contentLayout.getChildAt(1);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (bottomPanel == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = bottomPanel.getLayoutParams();
        //确定下面的布局的高度是：总高度-状态栏高度-toolbar高度
        layoutParams.height = getMeasuredHeight() - statusBarHeight - toolbarHeight;
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(target, dx, dy, consumed, type);
        LinearLayout contentLayout = ((LinearLayout) getChildAt(0));
        //剩余高度=内容布局高度-父布局已滑动的距离-可视高度
        int remainHeight = contentLayout.getMeasuredHeight() - getScrollY() - getHeight();
        if (remainHeight > 0) {
            if (dy > 0) {
                if (remainHeight >= dy) { //如果剩余高度>=父布局即将要滑动的距离
                    scrollBy(0, dy);//滚动父布局
                    consumed[1] = dy;//告诉子View全部滑过 从而不调用子View滑动方法
                } else {//否则滑动剩余高度
                    scrollBy(0, remainHeight);
                    consumed[1] = remainHeight;
                }
            } else {
                // A negative dy is scrolled and consumed here in full whenever remaining height is
                // above 0.
                scrollBy(0, dy);
                consumed[1] = dy;
            }
        } else {  //如果剩余高度小于0 上滑时子View还是需要滑动
            consumed[1] = 0;
        }
    }
}
