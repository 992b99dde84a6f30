// Stand-in for com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView (PictureSelector): shows a long image, scaled to the width.
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The zoom setters here are only stored, and setImage ignores the state, unlike the library's
 * tiled zoom view.
 */
public class SubsamplingScaleImageView extends ImageView {
    public static final int ZOOM_FOCUS_CENTER = 2;
    public static final int SCALE_TYPE_CENTER_INSIDE = 1;
    public static final int SCALE_TYPE_CENTER_CROP = 2;

    private boolean quickScaleEnabled = true;
    private boolean zoomEnabled = true;
    private int doubleTapZoomDuration = 500;
    private int doubleTapZoomStyle = ZOOM_FOCUS_CENTER;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdjustViewBounds(true);
    }

    public void setQuickScaleEnabled(boolean enabled) {
        quickScaleEnabled = enabled;
    }

    public void setZoomEnabled(boolean enabled) {
        zoomEnabled = enabled;
    }

    public void setDoubleTapZoomDuration(int millis) {
        doubleTapZoomDuration = millis;
    }

    public void setDoubleTapZoomDpi(int style) {
        doubleTapZoomStyle = style;
    }

    public void setMinimumScaleType(int type) {
        setScaleType(type == SCALE_TYPE_CENTER_CROP ? ScaleType.CENTER_CROP : ScaleType.FIT_CENTER);
    }

    public void setImage(ImageSource source, ImageViewState state) {
        setImageBitmap(source == null ? null : source.bitmap);
    }
}
