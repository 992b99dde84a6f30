/*
 * Reports an ad click for the reward video screen whenever the attached view is clicked, through
 * the activity's static reportAdClick helper.
 */
package cn.evvitra.ad.inland.ad;

import android.view.View;

import cn.evvitra.ad.inland.ad.reward.EvvitraRewardVideoViewActivity;

public final class RewardClickListener implements View.OnClickListener {

    public final EvvitraRewardVideoViewActivity activity;

    public RewardClickListener(EvvitraRewardVideoViewActivity evvitraRewardVideoViewActivity) {
        this.activity = evvitraRewardVideoViewActivity;
    }

    @Override
    public final void onClick(View view) {
        EvvitraRewardVideoViewActivity.reportAdClick(this.activity);
    }
}
