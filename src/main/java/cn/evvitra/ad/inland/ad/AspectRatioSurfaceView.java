/*
 * SurfaceView that keeps the video's aspect ratio inside the space its parent offers. setVideoSize
 * stores the source size, and onMeasure derives one side from the other.
 */
package cn.evvitra.ad.inland.ad;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;

public final class AspectRatioSurfaceView extends SurfaceView {
    public AspectRatioSurfaceView(Context context) {
        super(context);
    }

    public int videoWidth;

    public int videoHeight;

    /**
     * Only the value 2 changes measuring; any other value, including the default 4, acts alike.
     */
    public int scaleMode = 4;

    public final void setVideoSize(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    /**
     * Example: parent 1000x1000 and video 1920x1080 give a ratio of about 1.78 against 1.0. With
     * the default mode, height becomes 1080*1000/1920 = 562. In mode 2, width becomes
     * 1920*1000/1080 = 1777.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.getDefaultSize(videoWidth, widthMeasureSpec);
        int height = View.getDefaultSize(videoHeight, heightMeasureSpec);
        if ((videoWidth > 0) && (videoHeight > 0)) {
            float parentRatio = (float) View.MeasureSpec.getSize(widthMeasureSpec) /
                    View.MeasureSpec.getSize(heightMeasureSpec);
            float videoRatio = (float) videoWidth / videoHeight;
            // mode 2 inverts which dimension is derived from the other
            if (scaleMode == 2
                    ? videoRatio <= parentRatio
                    : videoRatio > parentRatio) {
                height = videoHeight * width / videoWidth;
            } else {
                width = videoWidth * height / videoHeight;
            }
        }
        setMeasuredDimension(width, height);
    }

    public void setVideoScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
    }
}
