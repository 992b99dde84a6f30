/*
 * Feeds each touch on the splash view to the swipe detector, together with the renderer's current
 * swipeEnabled flag.
 */
package cn.evvitra.ad.inland.ad;

import android.view.MotionEvent;
import android.view.View;

public final class SplashTouchListener implements View.OnTouchListener {
    public final AdRenderer splashView;
    public final SwipeTouchHandler swipeDetector;

    public SplashTouchListener(AdRenderer splashView, SwipeTouchHandler swipeDetector) {
        this.splashView = splashView;
        this.swipeDetector = swipeDetector;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        swipeDetector.onTouch(event, splashView.swipeEnabled);
        // Returning true consumes the event, so the view's own touch and click handling does not
        // receive it.
        return true;
    }
}
