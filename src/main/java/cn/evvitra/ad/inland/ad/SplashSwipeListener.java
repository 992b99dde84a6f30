/*
 * Maps swipe gestures on the splash view to ad actions. The renderer's click-on-swipe and
 * close-on-swipe flags choose the action.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class SplashSwipeListener implements SwipeTouchHandler.SwipeListener {
    public final AdRenderer splashView;

    public SplashSwipeListener(AdRenderer splashView) {
        this.splashView = splashView;
    }

    @Override
    public final void onUpSwipe() {
        LogEvvitra.e("CustomEvvitraSplashView onUpSwipe");
        // Click mode takes priority: with both flags true, an up swipe clicks and does not close.
        // In close mode the forwarder's onAdClose runs before the renderer is destroyed. The
        // destroy happens even when there is no forwarder.
        if (AdRenderer.isClickOnSwipe(splashView)) {
            if (AdRenderer.getEventForwarder(splashView) != null) {
                ((AdActionHandler) AdRenderer.getEventForwarder(splashView)).onAdClick();
            }
        } else if (AdRenderer.isCloseOnSwipe(splashView)) {
            if (AdRenderer.getEventForwarder(splashView) != null) {
                ((AdActionHandler) AdRenderer.getEventForwarder(splashView)).onAdClose();
            }
            splashView.destroy();
        }
    }

    @Override
    public final void onRightSwipe() {
        LogEvvitra.e("CustomEvvitraSplashView onRightSwipe");
        // A right swipe clicks only when close-on-swipe is set and click-on-swipe is not. For
        // example, flags false/true click, while true/true and false/false do nothing.
        if (!AdRenderer.isClickOnSwipe(splashView) && AdRenderer.isCloseOnSwipe(splashView) && AdRenderer.getEventForwarder(splashView) != null) {
            ((AdActionHandler) AdRenderer.getEventForwarder(splashView)).onAdClick();
        }
    }
}
