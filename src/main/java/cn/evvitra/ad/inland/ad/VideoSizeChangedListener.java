/*
 * Keeps the stored video size in step with the player: it logs the old and new sizes, and when a
 * known size changes it copies the player's dimensions into the view, then resizes the surface
 * container and lays it out again.
 */
package cn.evvitra.ad.inland.ad;

import android.media.MediaPlayer;

import cn.evvitra.ad.inland.ad.view.video.BaseVideoView;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class VideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {

    public final BaseVideoView videoView;

    public VideoSizeChangedListener(BaseVideoView baseVideoView) {
        this.videoView = baseVideoView;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i2) {
        StringBuilder newBuilder = StringBuilderUtil.newBuilder("EvvitraBaseVideoView onVideoSizeChanged() mVideoWidth=");
        newBuilder.append(BaseVideoView.getVideoWidth(this.videoView));
        newBuilder.append(" width=");
        newBuilder.append(i);
        newBuilder.append("mVideoHeight = ");
        newBuilder.append(BaseVideoView.getVideoHeight(this.videoView));
        newBuilder.append(" height=");
        newBuilder.append(i2);
        LogEvvitra.e(newBuilder.toString());
        // Acts only when both stored dimensions are already positive and the reported size
        // differs; for example, a stored 1280x720 with a reported 720x1280 triggers an update,
        // while a stored width of 0 skips it.
        if (BaseVideoView.getVideoWidth(this.videoView) > 0 && BaseVideoView.getVideoHeight(this.videoView) > 0 && (i != BaseVideoView.getVideoWidth(this.videoView) || i2 != BaseVideoView.getVideoHeight(this.videoView))) {
            LogEvvitra.e("EvvitraBaseVideoView onVideoSizeChanged() requestLayout=");
            // The new values come from the player's getVideoWidth and getVideoHeight rather than
            // the callback arguments, and they are stored before setVideoSize reads them back.
            BaseVideoView.setVideoWidth(this.videoView, mediaPlayer.getVideoWidth());
            BaseVideoView.setVideoHeight(this.videoView, mediaPlayer.getVideoHeight());
            BaseVideoView.getSurfaceContainer(this.videoView).setVideoSize(BaseVideoView.getVideoWidth(this.videoView), BaseVideoView.getVideoHeight(this.videoView));
            BaseVideoView.getSurfaceContainer(this.videoView).requestLayout();
        }
    }
}
