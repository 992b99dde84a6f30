/*
 * Handles clicks on its view by passing the reward video activity to the static reportAdClick
 * helper, the same call RewardClickListener makes, so both produce identical reporting.
 */
package cn.evvitra.ad.inland.ad;

import android.view.View;

import cn.evvitra.ad.inland.ad.reward.EvvitraRewardVideoViewActivity;

public final class RewardCloseClickListener implements View.OnClickListener {

    public final EvvitraRewardVideoViewActivity activity;

    public RewardCloseClickListener(EvvitraRewardVideoViewActivity evvitraRewardVideoViewActivity) {
        this.activity = evvitraRewardVideoViewActivity;
    }

    @Override
    public final void onClick(View view) {
        EvvitraRewardVideoViewActivity.reportAdClick(this.activity);
    }
}
