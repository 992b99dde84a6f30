/*
 * Reports clicks on the reward video end card: each click is logged, then passed to the static
 * reportAdClick of the activity given at construction.
 */
package cn.evvitra.ad.inland.ad;

import android.view.View;

import cn.evvitra.ad.inland.ad.reward.EvvitraRewardVideoViewActivity;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class EndCardClickListener implements View.OnClickListener {

    public final EvvitraRewardVideoViewActivity activity;

    public EndCardClickListener(EvvitraRewardVideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LogEvvitra.e("EvvitraRewardVideoViewActivity addEndCard onAdClick------------");
        EvvitraRewardVideoViewActivity.reportAdClick(activity);
    }
}
