// Stand-in for MPAndroidChart's ChartAnimator: the animation phases a chart draws with.
package g6;

import android.animation.ValueAnimator;
import android.view.View;

public class a_2 {
    private float phaseX = 1f;
    private float phaseY = 1f;
    private final View chart;

    public a_2(View chart) {
        this.chart = chart;
    }

    /** phaseX */
    public float h() {
        return phaseX;
    }

    /** phaseY */
    public float i() {
        return phaseY;
    }

    public void animateY(int durationMillis, b_2 easing) {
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
