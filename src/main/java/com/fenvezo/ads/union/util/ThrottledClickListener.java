/*
 * Click listener that forwards a click to onThrottledClick only when more than 800 ms have passed
 * since the last forwarded click.
 */
package com.fenvezo.ads.union.util;

import android.os.SystemClock;
import android.view.View;

/**
 * 节流点击
 */
public abstract class ThrottledClickListener implements View.OnClickListener {

    private long lastClickTime = 0;       // 最后一次点击的时间

    @Override
    public final void onClick(View view) {
        long currentTime = SystemClock.elapsedRealtime();
        // Measured with elapsedRealtime, so wall-clock changes have no effect; clicks 800 ms or
        // less after the last forwarded one are dropped.
        if (Math.abs(currentTime - lastClickTime) > 800) {
            lastClickTime = currentTime;
            onThrottledClick(view);
        }
    }

    /**
     * 子类必须重写此方法
     *
     * @param view 点击的视图
     */
    public abstract void onThrottledClick(View view);
}
