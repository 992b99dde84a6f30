/*
 * Treats a tap on the video's action view as an end-card click and forwards it to the video view's
 * callback.
 */
package cn.evvitra.ad.inland.ad;

import android.media.MediaPlayer;
import android.view.View;

import cn.evvitra.ad.inland.ad.view.video.BaseVideoView;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class VideoActionClickListener implements View.OnClickListener {
    public final BaseVideoView videoView;

    public VideoActionClickListener(BaseVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onClick(View v) {
        MediaPlayer mediaPlayer = videoView.mediaPlayer;
        if (mediaPlayer != null) {
            // This block only logs the duration in whole seconds; for example, 15400 ms becomes
            // 15.4 and rounds to 15.
            LogEvvitra.e("EvvitraBaseVideoView ActionView: onClick getmProgress=" + Math.round(((float) mediaPlayer.getDuration() / 1000)));
        }
        VideoCallback2 callback = videoView.callback;
        // The callback must be a RewardVideoCallback, or the cast throws ClassCastException. A
        // null callback skips the click.
        if (callback != null) {
            ((RewardVideoCallback)callback).onEndCardClick();
        }
    }
}
