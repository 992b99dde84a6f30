/*
 * Treats a tap anywhere on the video view as an end-card click and passes it to the view's
 * callback.
 */
package cn.evvitra.ad.inland.ad;

import android.view.View;

import cn.evvitra.ad.inland.ad.view.video.BaseVideoView;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class VideoViewClickListener implements View.OnClickListener {
    public final BaseVideoView videoView;

    public VideoViewClickListener(BaseVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onClick(View v) {
        // mediaPlayer must be set here because its position is read for the log; for example, 7600
        // ms logs 8.
        LogEvvitra.e("EvvitraBaseVideoView this: onClick getmProgress=" + Math.round(((float) videoView.mediaPlayer.getCurrentPosition() / 1000)));
        VideoCallback2 callback = videoView.callback;
        // The same cast rule applies as for the action view: the callback must be a
        // RewardVideoCallback.
        if (callback != null) {
            ((RewardVideoCallback)callback).onEndCardClick();
        }
    }
}
