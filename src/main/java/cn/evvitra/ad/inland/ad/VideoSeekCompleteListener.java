/*
 * Restarts playback after a seek finishes, but only when the video view is set to autoplay and is
 * not paused.
 */
package cn.evvitra.ad.inland.ad;

import android.media.MediaPlayer;

import cn.evvitra.ad.inland.ad.view.video.BaseVideoView;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * OnSeekCompleteListener
 */
public final class VideoSeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
    public final BaseVideoView videoView;

    public VideoSeekCompleteListener(BaseVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        LogEvvitra.e(StringBuilderUtil.newBuilder("EvvitraBaseVideoView onSeekComplete isAutoPlay=").append(videoView.isAutoPlay).append(" !isPaused=").append(!videoView.isPaused).toString());
        // If either check fails, nothing is started and the progress is not updated.
        if (videoView.isAutoPlay && !videoView.isPaused) {
            if (videoView.mediaPlayer != null) {
                // The player starts before resumeAfterSeek and updateProgress run. Those two still
                // run when mediaPlayer is null.
                videoView.mediaPlayer.start();
            }
            BaseVideoView.resumeAfterSeek(videoView);
            BaseVideoView.updateProgress(videoView);
        }
    }
}
