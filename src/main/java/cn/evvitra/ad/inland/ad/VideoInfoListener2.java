/*
 * Logs the what and extra codes of each player info event and returns false, marking the event
 * unhandled.
 */
package cn.evvitra.ad.inland.ad;

import android.media.MediaPlayer;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class VideoInfoListener2 implements MediaPlayer.OnInfoListener {

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int i, int i2) {
        LogEvvitra.e("EvvitraBaseVideoView onInfo() what=" + i + " extra=" + i2);
        return false;
    }
}
