package com.torlevia.commonlib.util;

import android.content.Context;

/**
 * Blur step of ImageLoader's Glide requests, handed on to glide-transformations' blur with the
 * given radius. The blur always runs on the CPU, so the flag of the three-argument form changes
 * nothing.
 */
public class BlurTransformation extends jp.wasabeef.glide.transformations.BlurTransformation {

    /**
     * The context is not used; only the radius reaches the library blur.
     */
    public BlurTransformation(Context context, int radius) {
        super(radius);
    }

    /**
     * Same as the two-argument form: renderScript is ignored.
     */
    public BlurTransformation(Context context, int radius, boolean renderScript) {
        super(radius);
    }
}
