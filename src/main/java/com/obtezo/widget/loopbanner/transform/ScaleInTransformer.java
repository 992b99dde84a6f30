/*
 * Scales ViewPager2 pages by distance from the centre: full size at position 0, minScale at one
 * slot or more away, and linear in between. The horizontal pivot slides so that a page left of
 * centre shrinks toward its right edge and a page right of centre toward its left edge. Both
 * pivots meet in the middle at position 0, so scale and pivot change without jumps at -1, 0 and 1.
 */
package com.obtezo.widget.loopbanner.transform;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class ScaleInTransformer implements ViewPager2.PageTransformer {

    public static final float DEFAULT_MIN_SCALE = 0.85f;
    public static final float HALF_RATIO = 0.5f;

    public final float minScale;

    public ScaleInTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        page.setPivotY(page.getHeight() / 2f);
        page.setPivotX(pageWidth / 2f);

        if (position < -1.0f) {
            // 左边屏幕外的 Page
            page.setScaleX(minScale);
            page.setScaleY(minScale);
            page.setPivotX(pageWidth);
        } else if (position <= 1.0f) {
            if (position < 0.0f) {
                // 左边
                page.setScaleX((1.0f - minScale) * (1.0f + position) + minScale);
                page.setScaleY((1.0f - minScale) * (1.0f + position) + minScale);

                page.setPivotX(pageWidth * (-position * HALF_RATIO + HALF_RATIO));
            } else {
                // 右边
                page.setScaleX((1.0f - minScale) * (1.0f - position) + minScale);
                page.setScaleY((1.0f - minScale) * (1.0f - position) + minScale);

                page.setPivotX(pageWidth * ((1.0f - position) * HALF_RATIO));
            }
        } else {
            // 右边屏幕外的 Page
            page.setPivotX(0);
            page.setScaleX(minScale);
            page.setScaleY(minScale);
        }
    }
}
