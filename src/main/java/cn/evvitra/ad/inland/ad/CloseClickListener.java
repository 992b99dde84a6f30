/*
 * Closes the reward video page when the bound view is clicked: it logs the click, then finishes
 * the activity passed in at construction.
 */
package cn.evvitra.ad.inland.ad;

import android.view.View;

import cn.evvitra.ad.inland.ad.reward.EvvitraRewardVideoViewActivity;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * 点击关闭
 */
public final class CloseClickListener implements View.OnClickListener {
    public final EvvitraRewardVideoViewActivity activity;

    public CloseClickListener(EvvitraRewardVideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LogEvvitra.e("EvvitraRewardVideoViewActivity this: onClick iv_close");
        // The activity is used without a null check, so the constructor must receive a real
        // activity.
        activity.finish();
    }
}
