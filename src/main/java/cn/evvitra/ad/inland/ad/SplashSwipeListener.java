package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * Turns splash swipe gestures into a click or a close, depending on the view's settings.
 */
public final class SplashSwipeListener implements SwipeTouchHandler.SwipeListener {
    public final EditTextUtil splashView;

    public SplashSwipeListener(EditTextUtil splashView) {
        this.splashView = splashView;
    }

    @Override
    public final void onUpSwipe() {
        LogEvvitra.e("CustomEvvitraSplashView onUpSwipe");
        // The click flag is checked first. When both flags are set, an up swipe is a click and
        // never a close.
        if (EditTextUtil.isClickOnSwipe(splashView)) {
            if (EditTextUtil.getRenderer(splashView) != null) {
                ((SplashAdCallback) EditTextUtil.getRenderer(splashView)).onAdClick();
            }
        } else if (EditTextUtil.isCloseOnSwipe(splashView)) {
            if (EditTextUtil.getRenderer(splashView) != null) {
                ((SplashAdCallback) EditTextUtil.getRenderer(splashView)).onAdClose();
            }
            // The view is destroyed even when no renderer exists.
            splashView.destroy();
        }
    }

    @Override
    public final void onRightSwipe() {
        LogEvvitra.e("CustomEvvitraSplashView onRightSwipe");
        // A right swipe acts as a click only when the view is set to close on swipe and not to
        // click on swipe, so it reports a click where an up swipe would close.
        if (!EditTextUtil.isClickOnSwipe(splashView) && EditTextUtil.isCloseOnSwipe(splashView) && EditTextUtil.getRenderer(splashView) != null) {
            ((SplashAdCallback) EditTextUtil.getRenderer(splashView)).onAdClick();
        }
    }
}
