/*
 * Handles a tap on the skip control during the reward video. It shows the skip prompt, writes how
 * many seconds remain before the reward, and pauses playback until the user continues or exits.
 */
package cn.evvitra.ad.inland.ad;

import android.view.View;
import android.widget.TextView;

import cn.evvitra.ad.inland.ad.reward.EvvitraRewardVideoViewActivity;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/** 再看x s可领取奖励 */
public final class RewardCountdownClickListener implements View.OnClickListener {
    public final EvvitraRewardVideoViewActivity activity;
    public final TextView countdownText;

    public RewardCountdownClickListener(EvvitraRewardVideoViewActivity activity, TextView countdownText) {
        this.activity = activity;
        this.countdownText = countdownText;
    }

    @Override
    public final void onClick(View view) {
        EvvitraRewardVideoViewActivity.getSkipShowLayout(activity).setVisibility(View.VISIBLE);

        LogEvvitra.e("EvvitraRewardVideoViewActivity btn_jump leftTime=" + EvvitraRewardVideoViewActivity.getLeftTime(activity));
        //设置再看剩余秒数文案
        String textBtn = "再看" + EvvitraRewardVideoViewActivity.getLeftTime(activity) + "s可领取奖励";
        countdownText.setText(textBtn);

        // Playback is paused after the prompt is set up, and RewardContinueClickListener resumes
        // it.
        activity.pauseVideo2();
    }
}
