/*
 * MediaPlayer error handler for the reward video view activity. It logs what and extra, reports
 * the fixed PLAY_FAILED code and message to the ad listener if set, then finishes the activity.
 */
package cn.evvitra.ad.inland.ad;

import android.media.MediaPlayer;

import cn.evvitra.ad.inland.ad.reward.EvvitraRewardVideoViewActivity;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {

    public final EvvitraRewardVideoViewActivity activity;

    public VideoErrorListener(EvvitraRewardVideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        LogEvvitra.e("EvvitraRewardVideoViewActivity onError() what=" + what + " extra=" + extra);
        if (EvvitraRewardVideoViewActivity.getAdListener(activity) != null) {
            EvvitraRewardVideoViewActivity.getAdListener(activity).onAdPlayFailure(AdError.PLAY_FAILED.getErrorCode(), AdError.PLAY_FAILED.getErrorMessage());
        }
        activity.finish();

        // Returning false marks the error as unhandled, so MediaPlayer then calls its
        // OnCompletionListener if one is set.
        return false;
    }
}
