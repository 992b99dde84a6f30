/*
 * Leaves the reward video early from the skip prompt. It reports the skip to the activity's ad
 * listener, if there is one, and then finishes the activity.
 */
package cn.evvitra.ad.inland.ad;

import android.view.View;

import cn.evvitra.ad.inland.ad.reward.EvvitraRewardVideoViewActivity;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class RewardExitClickListener implements View.OnClickListener {
    public final EvvitraRewardVideoViewActivity activity;

    public RewardExitClickListener(EvvitraRewardVideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LogEvvitra.e("EvvitraRewardVideoViewActivity btn_jump vilon_tv_exit=");
        // On this path only onAdVideoSkip is sent; no reward or completion callback fires.
        if (EvvitraRewardVideoViewActivity.getAdListener(activity) != null) {
            EvvitraRewardVideoViewActivity.getAdListener(activity).onAdVideoSkip();
        }
        activity.finish();
    }
}
