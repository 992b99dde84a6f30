/*
 * Bridges a reward video's player events to the activity's reward listener and to AdTracker, using
 * tracking data from the ad's video bean. Listener and ad data are null-checked separately, so
 * tracking runs without a listener and the reverse. Completion pays the reward, then shows an end
 * card or finishes the activity; failure reports and finishes.
 */
package cn.evvitra.ad.inland.ad;

import android.text.TextUtils;

import cn.evvitra.ad.inland.ad.reward.EvvitraRewardVideoActivity;
import cn.evvitra.ad.inland.ad.view.video.BaseVideoView;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class RewardVideoCallback implements VideoCallback2 {

    public final EvvitraRewardVideoActivity activity;

    public final BaseVideoView videoView;

    public RewardVideoCallback(EvvitraRewardVideoActivity activity, BaseVideoView videoView) {
        this.activity = activity;
        this.videoView = videoView;
    }

    @Override
    public final void onAdVideoPlaying2(int currentPosition, int totalModel) {
        LogEvvitra.e("EvvitraRewardVideoActivity onAdVideoPlaying" + " current=" + currentPosition + " total=" + totalModel);
        if (EvvitraRewardVideoActivity.getRewardListener(activity) != null) {
            EvvitraRewardVideoActivity.getRewardListener(activity).onAdVideoPlaying(currentPosition, totalModel);
        }
        if (EvvitraRewardVideoActivity.getAdData(activity) != null) {
            AdTracker.reportVideoProgress(EvvitraRewardVideoActivity.getAdData(activity).getVideoBean().getVm_p_tracking(), currentPosition);
        }
    }

    @Override
    public final void onAdVideoStart2() {
        if (EvvitraRewardVideoActivity.getRewardListener(activity) != null) {
            EvvitraRewardVideoActivity.getRewardListener(activity).onAdVideoStart();
        }
        if (EvvitraRewardVideoActivity.getAdData(activity) != null) {
            AdTracker.reportVideoStart(EvvitraRewardVideoActivity.getAdData(activity).getVideoBean().getVm_p_start());
        }
    }

    @Override
    public final void onAdVideoComplete() {
        if (EvvitraRewardVideoActivity.getAdData(activity) != null) {
            AdTracker.reportVideoComplete(EvvitraRewardVideoActivity.getAdData(activity).getVideoBean().getVm_p_succ());
        }
        if (EvvitraRewardVideoActivity.getRewardListener(activity) != null) {
            EvvitraRewardVideoActivity.getRewardListener(activity).onAdVideoPlayComplete();
        }
        if (EvvitraRewardVideoActivity.getRewardListener(activity) != null) {
            EvvitraRewardVideoActivity.getRewardListener(activity).onAdReward();
        }
        if (EvvitraRewardVideoActivity.getAdData(activity) != null && !TextUtils.isEmpty(EvvitraRewardVideoActivity.getAdData(activity).getImageUrl())) {
            EvvitraRewardVideoActivity.showEndCard(activity, EvvitraRewardVideoActivity.getAdData(activity).getImageUrl());
            EvvitraRewardVideoActivity.getContainer(activity).removeView(videoView);
        } else {
            activity.finish();
        }
    }

    @Override
    public final void onAdPlayFailure2(AdError adError) {
        if (EvvitraRewardVideoActivity.getRewardListener(activity) != null) {
            EvvitraRewardVideoActivity.getRewardListener(activity).onAdPlayFailure(adError.getErrorCode(), adError.getErrorMessage());
        }
        activity.finish();
    }

    @Override
    public final void onAdExposure2() {
        if (EvvitraRewardVideoActivity.getAdData(activity) != null) {
            AdTracker.reportExposure(EvvitraRewardVideoActivity.getAdData(activity));
        }
        if (EvvitraRewardVideoActivity.getRewardListener(activity) != null) {
            EvvitraRewardVideoActivity.getRewardListener(activity).onAdExposure();
        }
    }

    @Override
    public final void onEndCardClick() {
        EvvitraRewardVideoActivity.handleClick(activity);
    }
}
