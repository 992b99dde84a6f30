// Plain stand-in for the ad SDK's video player view: it holds the player state its listeners read and plays nothing itself.
package cn.evvitra.ad.inland.ad.view.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.FrameLayout;

import cn.evvitra.ad.inland.ad.AspectRatioSurfaceView;
import cn.evvitra.ad.inland.ad.VideoCallback2;
import cn.evvitra.ad.inland.ad.VideoProgressView;

public class BaseVideoView extends FrameLayout {
    public VideoCallback2 callback;
    public MediaPlayer mediaPlayer;
    public VideoProgressView progressView;
    public boolean prepared;
    public boolean ready;
    public boolean isAutoPlay;
    public boolean isPaused;
    public boolean completed;
    private AspectRatioSurfaceView surfaceView;
    private int videoWidth;
    private int videoHeight;

    public BaseVideoView(Context context) {
        super(context);
    }

    public void startPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void destroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public static int getVideoWidth(BaseVideoView view) {
        return view.videoWidth;
    }

    public static void setVideoWidth(BaseVideoView view, int width) {
        view.videoWidth = width;
    }

    public static int getVideoHeight(BaseVideoView view) {
        return view.videoHeight;
    }

    public static void setVideoHeight(BaseVideoView view, int height) {
        view.videoHeight = height;
    }

    public static AspectRatioSurfaceView getSurfaceView(BaseVideoView view) {
        return view.surfaceView;
    }

    public static AspectRatioSurfaceView getSurfaceContainer(BaseVideoView view) {
        return view.surfaceView;
    }

    /** The stand-in keeps no progress timer. */
    public static void resumeAfterSeek(BaseVideoView view) {
    }

    public static void updateProgress(BaseVideoView view) {
    }
}
