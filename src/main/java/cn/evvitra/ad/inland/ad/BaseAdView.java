package cn.evvitra.ad.inland.ad;

import android.content.Context;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * The container of a shown ad. It reports the exposure once, the first time it is laid out on
 * screen with a size; resetExposure arms it again for new content.
 */
public class BaseAdView extends FrameLayout {
    private ExposureListener exposureListener;
    private boolean exposed;
    /**
     * One listener instance is kept so that the remove in onDetachedFromWindow takes off exactly
     * what onAttachedToWindow added.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::checkExposure;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdExposureListener(ExposureListener listener) {
        this.exposureListener = listener;
    }

    /**
     * This re-arms the exposure and checks it at once, because a view that is already laid out
     * with its content may get no further layout pass.
     */
    public void resetExposure() {
        exposed = false;
        checkExposure();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // This is removed before super, while the view still has the observer it was registered
        // on.
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    private void checkExposure() {
        // The ad needs content, must be shown along with all its ancestors, and must have a
        // non-zero size. The flag is set before the listener runs, so a layout that the listener
        // triggers cannot report twice.
        if (!exposed && getChildCount() > 0 && isShown() && getWidth() > 0 && getHeight() > 0) {
            exposed = true;
            if (exposureListener != null) {
                exposureListener.onAdExposure();
            }
        }
    }
}
