/*
 * Resumes the reward video from the skip prompt. It hides the prompt layout that
 * RewardCountdownClickListener shows, then restarts playback through startVideo2.
 */
package cn.evvitra.ad.inland.ad;

import android.view.View;

import cn.evvitra.ad.inland.ad.reward.EvvitraRewardVideoViewActivity;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/** 继续按钮 */
public final class RewardContinueClickListener implements View.OnClickListener {
    public final EvvitraRewardVideoViewActivity activity;

    public RewardContinueClickListener(EvvitraRewardVideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LogEvvitra.e("EvvitraRewardVideoViewActivity btn_jump vilon_tv_continue=");
        EvvitraRewardVideoViewActivity.getSkipShowLayout(activity).setVisibility(View.GONE);
        // Pairs with the pauseVideo2 call made when the prompt was opened.
        activity.startVideo2();
    }
}
