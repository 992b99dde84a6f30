/*
 * Handles the end of playback: it logs the position in seconds, tells the reward callback the
 * video completed, destroys a view that is not looping and marks it completed.
 */
package cn.evvitra.ad.inland.ad;

import android.media.MediaPlayer;

import cn.evvitra.ad.inland.ad.view.video.BaseVideoView;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    public final BaseVideoView videoView;

    public VideoCompletionListener(BaseVideoView baseVideoView) {
        this.videoView = baseVideoView;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        StringBuilder newBuilder = StringBuilderUtil.newBuilder("EvvitraBaseVideoView onCompletion() onAdVideoEnd=");
        // Milliseconds are turned into whole seconds with rounding: 15400 ms gives 15.4 and logs
        // 15, while 15500 ms logs 16.
        newBuilder.append(Math.round(((float) this.videoView.mediaPlayer.getCurrentPosition()) / 1000.0f));
        LogEvvitra.e(newBuilder.toString());
        VideoCallback2 videoCallback = this.videoView.callback;
        // The callback must be a RewardVideoCallback, otherwise the cast throws.
        if (videoCallback != null) {
            ((RewardVideoCallback) videoCallback).onAdVideoComplete();
        }
        if (!mediaPlayer.isLooping()) {
            this.videoView.destroy();
        }
        this.videoView.completed = true;
    }
}
