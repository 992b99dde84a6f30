/*
 * Logs each MediaPlayer info event with its what and extra codes. It returns false, telling the
 * player the event was not handled.
 */
package cn.evvitra.ad.inland.ad;

import android.media.MediaPlayer;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * onInfo监听器
 */
public final class VideoInfoListener implements MediaPlayer.OnInfoListener {
    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        LogEvvitra.e("EvvitraRewardVideoViewActivity onInfo() what=" + what + " extra=" + extra);
        return false;
    }
}
