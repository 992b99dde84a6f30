/*
 * On a player error it logs the what and extra codes, reports AdError.UNKNOWN to the reward
 * callback and destroys the video view.
 */
package cn.evvitra.ad.inland.ad;

import android.media.MediaPlayer;

import cn.evvitra.ad.inland.ad.view.video.BaseVideoView;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class VideoErrorListener2 implements MediaPlayer.OnErrorListener {

    public final BaseVideoView videoView;

    public VideoErrorListener2(BaseVideoView baseVideoView) {
        this.videoView = baseVideoView;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, final int extra) {
        LogEvvitra.e("EvvitraBaseVideoView onError()" + what + " extra=" + extra);
        final VideoCallback2 videoCallback = this.videoView.callback;
        if (videoCallback != null) {
            AdError error = AdError.UNKNOWN;
            ((RewardVideoCallback) videoCallback).onAdPlayFailure2(error);
        }
        this.videoView.destroy();
        // Returning false marks the error as unhandled, so by the MediaPlayer contract the
        // completion listener is then called if one is set on this player.
        return false;
    }
}
