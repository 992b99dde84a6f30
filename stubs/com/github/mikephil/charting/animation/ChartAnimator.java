// Stand-in for MPAndroidChart's ChartAnimator: the animation phases a chart draws with.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;
import android.view.View;

public class ChartAnimator {
    private float phaseX = 1f;
    private float phaseY = 1f;
    private final View chart;

    public ChartAnimator(View chart) {
        this.chart = chart;
    }

    public float getPhaseX() {
        return phaseX;
    }

    public float getPhaseY() {
        return phaseY;
    }

    public void animateY(int durationMillis, Easing easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        if (easing != null) animator.setInterpolator(easing.interpolator);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            chart.invalidate();
        });
        animator.start();
    }
}
