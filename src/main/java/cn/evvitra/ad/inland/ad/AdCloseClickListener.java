/*
 * Turns a click on the bound view into an onAdClose call on the stored close listener, doing
 * nothing when none was given.
 */
package cn.evvitra.ad.inland.ad;

import android.view.View;

/**
 * view点击
 */
public final class AdCloseClickListener implements View.OnClickListener {
    public final AdCloseListener listener;

    public AdCloseClickListener(AdCloseForwarder listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        if (listener != null) {
            listener.onAdClose();
        }
    }
}
