/*
 * Listener on the reward video activity's end card. A click goes to the activity's shared click
 * handling, exposure is ignored, and close finishes the activity.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.reward.EvvitraRewardVideoActivity;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class RewardEndCardCallback implements SplashAdListener {

    public final EvvitraRewardVideoActivity activity;

    public RewardEndCardCallback(EvvitraRewardVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClick() {
        LogEvvitra.e("EvvitraRewardVideoActivity addEndCard onAdClick------------");
        EvvitraRewardVideoActivity.handleClick(activity);
    }

    @Override
    public final void onAdExposure() {

    }

    @Override
    public final void onAdClose() {
        activity.finish();
    }
}
