package cn.evvitra.ad.inland.ad;

import android.view.View;

/**
 * 点击监听
 */
public final class ClickListener implements View.OnClickListener {
    public final SplashAdListener listener;

    /**
     * Any AdEventHandler is accepted and stored as a SplashAdListener, so clicks only reach
     * onAdClick.
     */
    public ClickListener(AdEventHandler listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onAdClick();
        }
    }
}
