// Plain stand-in for the ad SDK video player's volume button: only its listener type is used.
package cn.evvitra.ad.inland.ad.view.video;

public class VolumeControlView {
    public interface OnVolumeChangeListener {
        void onVolumeChanged(boolean closed);
    }
}
