// Stand-in for MPAndroidChart's Easing: the easing curves charts animate with.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class Easing {
    public static final Easing Linear = new Easing(new LinearInterpolator());
    public static final Easing EaseInOutQuad = new Easing(new AccelerateDecelerateInterpolator());

    final TimeInterpolator interpolator;

    private Easing(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }
}
