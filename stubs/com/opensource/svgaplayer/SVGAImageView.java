// Stand-in for com.opensource.svgaplayer.SVGAImageView (SVGAPlayer): an ImageView that keeps the play state; SVGA files are not rendered.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private boolean animating;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isAnimating() {
        return animating;
    }

    /**
     * Only sets the flag and draws nothing, whereas SVGAPlayer's view plays the loaded animation.
     */
    public void startAnimation() {
        animating = true;
    }

    public void stopAnimation() {
        animating = false;
    }

    public void hideAnimation() {
        stopAnimation();
        setImageDrawable(null);
    }
}
