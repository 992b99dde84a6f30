/*
 * Runs when the media player has prepared the video. It tells the reward callback that the video
 * has started and has been exposed, marks the video view as prepared and ready, and records the
 * video size. If there is a surface view, it resizes it to that size. Only after all of this does
 * it start playback.
 */
package cn.evvitra.ad.inland.ad;

import android.media.MediaPlayer;

import cn.evvitra.ad.inland.ad.view.video.BaseVideoView;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final BaseVideoView videoView;

    public VideoPreparedListener(BaseVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // The position is in milliseconds and is rounded to whole seconds: 1500 ms logs as 2.
        LogEvvitra.e("EvvitraBaseVideoView onPrepared getCurrentPosition" + Math.round(videoView.mediaPlayer.getCurrentPosition() / 1000f));
        // Start is reported before exposure; without a callback neither event is sent.
        if (videoView.callback != null) {
            ((RewardVideoCallback) videoView.callback).onAdVideoStart2();
            ((RewardVideoCallback) videoView.callback).onAdExposure2();
        }
        videoView.prepared = true;//准备完成
        videoView.ready = true;

        BaseVideoView.setVideoWidth(videoView, mp.getVideoWidth());
        BaseVideoView.setVideoHeight(videoView, mp.getVideoHeight());

        LogEvvitra.e("EvvitraBaseVideoView onPrepared null!=mSurfaceView =" + (null != BaseVideoView.getSurfaceView(videoView)));
        // When there is no surface, the size is still stored on the video view for later use.
        if (null != BaseVideoView.getSurfaceView(videoView)) {
            BaseVideoView.getSurfaceView(videoView).setVideoSize(BaseVideoView.getVideoWidth(videoView), BaseVideoView.getVideoHeight(videoView));
            // requestLayout makes the surface measure again with the new video size.
            BaseVideoView.getSurfaceView(videoView).requestLayout();
        }

        videoView.startPlayback();
    }
}
