/*
 * Turns a View click into the splash listener's click event; with a null listener, fixed at
 * construction, clicks do nothing.
 */
package cn.evvitra.ad.inland.ad;

import android.view.View;

/**
 * 点击监听
 */
public final class ClickListener implements View.OnClickListener {
    public final SplashAdListener listener;

    /**
     * Clicks reach only the listener's onAdClick.
     */
    public ClickListener(SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onAdClick();
        }
    }
}
