/*
 * Runs when the reward video finishes playing. It reports completion tracking and tells the ad
 * listener that playback completed and the reward is earned. It then either shows an end card
 * image or closes the activity.
 */
package cn.evvitra.ad.inland.ad;

import android.media.MediaPlayer;
import android.text.TextUtils;

import cn.evvitra.ad.inland.ad.reward.EvvitraRewardVideoViewActivity;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * OnCompletionListener
 * 播放完出现封面静态图
 */
public final class RewardVideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final EvvitraRewardVideoViewActivity activity;

    public RewardVideoCompletionListener(EvvitraRewardVideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        LogEvvitra.e("EvvitraRewardVideoViewActivity onCompletion ");
        // Ad data that is present is expected to carry a video bean, which supplies the
        // success-tracking value passed to reportVideoComplete.
        if (EvvitraRewardVideoViewActivity.getAdData(activity) != null) {
            AdTracker.reportVideoComplete(EvvitraRewardVideoViewActivity.getAdData(activity).getVideoBean().getVm_p_succ());
        }
        if (EvvitraRewardVideoViewActivity.getAdListener(activity) != null) {
            // Completion is reported before the reward, and both fire before the end card is shown
            // or the activity closes.
            EvvitraRewardVideoViewActivity.getAdListener(activity).onAdVideoPlayComplete();
            EvvitraRewardVideoViewActivity.getAdListener(activity).onAdReward();
        }


        // An empty image URL is handled like missing ad data, and the activity finishes at once.
        if (EvvitraRewardVideoViewActivity.getAdData(activity) != null && !TextUtils.isEmpty(EvvitraRewardVideoViewActivity.getAdData(activity).getImageUrl())) {
            //显示尾帧
            EvvitraRewardVideoViewActivity.showEndCard(activity, EvvitraRewardVideoViewActivity.getAdData(activity).getImageUrl());
        } else {
            activity.finish();//关闭页面
        }
    }
}
