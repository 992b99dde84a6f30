/*
 * Handles a click on the skip control. It reads the seconds still left from the progress view and
 * passes them, with the reward activity, to EvvitraRewardVideoActivity.onSkipClick.
 */
package cn.evvitra.ad.inland.ad;

import android.view.View;

import cn.evvitra.ad.inland.ad.reward.EvvitraRewardVideoActivity;
import cn.evvitra.ad.inland.ad.view.video.BaseVideoView;

/**
 * 点击跳过监听器
 */
public final class SkipClickListener implements View.OnClickListener {
    public final BaseVideoView videoView;

    public SkipClickListener(BaseVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onClick(View v) {
        // With no media player there is nothing to skip, so the click is ignored.
        if (videoView.mediaPlayer == null) {
            return;
        }
        final int leftSec = videoView.progressView.getLeftSec();
        if (videoView.callback != null) {
            // The cast requires the callback to be a RewardVideoCallback, since the activity is
            // taken from it.
            EvvitraRewardVideoActivity.onSkipClick(((RewardVideoCallback) videoView.callback).activity, leftSec);
        }
    }
}
