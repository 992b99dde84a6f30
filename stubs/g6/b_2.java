// Stand-in for MPAndroidChart's Easing: the easing curves charts animate with (e = ease in-out).
package g6;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class b_2 {
    public static final b_2 a = new b_2(new LinearInterpolator());
    public static final b_2 e = new b_2(new AccelerateDecelerateInterpolator());

    final TimeInterpolator interpolator;

    private b_2(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }
}
