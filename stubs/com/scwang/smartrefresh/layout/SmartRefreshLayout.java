// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout (1.x): pull down to refresh, pull up at the end to load more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean autoLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private final int slop;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        slop = ViewConfiguration.get(context).getScaledTouchSlop() * 3;
    }

    /**
     * Header and footer are plain children of a vertical LinearLayout that are only shown or
     * hidden; the library instead slides them in from outside the content.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showIndicators();
        View content = content();
        if (content != null) {
            // the content takes the room the header and footer leave
            LayoutParams lp = (LayoutParams) content.getLayoutParams();
            if (lp.height == LayoutParams.MATCH_PARENT) {
                lp.height = 0;
                lp.weight = 1;
                content.setLayoutParams(lp);
            }
            // auto load more: reaching the end of the content asks for the next page
            content.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                if (autoLoadMore && enableLoadMore && y != oldY && !v.canScrollVertically(1)) startLoadMore();
            });
        }
    }

    private View content() {
        for (int n = 0; n < getChildCount(); n++) {
            View v = getChildAt(n);
            if (!(v instanceof ClassicsHeader) && !(v instanceof ClassicsFooter)) return v;
        }
        return null;
    }

    private void showIndicators() {
        for (int n = 0; n < getChildCount(); n++) {
            View v = getChildAt(n);
            if (v instanceof ClassicsHeader) v.setVisibility(refreshing ? VISIBLE : GONE);
            if (v instanceof ClassicsFooter) {
                ((ClassicsFooter) v).setNoMoreData(noMoreData);
                v.setVisibility(loading || noMoreData && enableLoadMore ? VISIBLE : GONE);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            View content = content();
            if (dy > slop && content != null && !content.canScrollVertically(-1) && enableRefresh && !busy()) {
                autoRefresh();
                return false;
            }
            if (dy < -slop && content != null && !content.canScrollVertically(1) && enableLoadMore) {
                startLoadMore();
            }
        }
        return false;
    }

    private boolean busy() {
        return refreshing || loading;
    }

    private void startLoadMore() {
        if (busy() || noMoreData) return;
        loading = true;
        showIndicators();
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
    }

    /** Shows the header and calls the refresh listener. */
    public boolean autoRefresh() {
        if (busy() || !enableRefresh) return false;
        refreshing = true;
        noMoreData = false;
        showIndicators();
        if (refreshListener != null) refreshListener.onRefresh(this);
        return true;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        showIndicators();
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        autoLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || listener != null;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || listener != null;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        showIndicators();
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        showIndicators();
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        showIndicators();
        return this;
    }
}
