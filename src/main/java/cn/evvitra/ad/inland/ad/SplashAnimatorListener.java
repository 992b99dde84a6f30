/*
 * Times an AdRenderer's animation. onAnimationStart stamps the start time on the renderer, and
 * onAnimationEnd logs the elapsed milliseconds and starts the renderer's animator again.
 */
package cn.evvitra.ad.inland.ad;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * CustomEvvitraSplashView
 * 动画监听类
 */
public final class SplashAnimatorListener extends AnimatorListenerAdapter {
    public final AdRenderer splashView;

    public SplashAnimatorListener(AdRenderer splashView) {
        this.splashView = splashView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        long end = System.currentTimeMillis();
        LogEvvitra.e(StringBuilderUtil.newBuilder("CustomEvvitraSplashView onAnimationEnd=").append(end - AdRenderer.getStartTime(splashView)).toString());
        // Starting the renderer's animator from the end callback chains runs back to back; each
        // run that reaches onAnimationStart resets the stored start time.
        AdRenderer.getAnimator(splashView).start();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        AdRenderer.setStartTime(splashView, System.currentTimeMillis());
        LogEvvitra.e("CustomEvvitraSplashView onAnimationStart= start" + AdRenderer.getStartTime(splashView));
    }
}
