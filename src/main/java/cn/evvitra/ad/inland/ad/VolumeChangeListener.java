/*
 * Applies the mute toggle from the volume control to the reward video activity: it records the
 * closed state and then closes or opens the volume.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.reward.EvvitraRewardVideoViewActivity;
import cn.evvitra.ad.inland.ad.view.video.VolumeControlView;

public final class VolumeChangeListener implements VolumeControlView.OnVolumeChangeListener {

    public final EvvitraRewardVideoViewActivity activity;

    public VolumeChangeListener(EvvitraRewardVideoViewActivity evvitraRewardVideoViewActivity) {
        this.activity = evvitraRewardVideoViewActivity;
    }

    @Override
    public final void onVolumeChanged(boolean z) {
        // The flag is updated first, so it matches the toggle even before the volume call runs.
        this.activity.volumeClosed = z;
        if (z) {
            this.activity.closeVolume2();
        } else {
            this.activity.openVolume();
        }
    }
}
