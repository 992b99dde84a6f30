/*
 * Extends AdListener with render outcome callbacks: failure carrying a FenvezoError, and success.
 */
package ad.render;

import com.fenvezo.ads.union.util.FenvezoError;

import app.callback.AdListener;

public interface SplashAdCallback extends AdListener {
    /**
     * view渲染失败
     */
    public void onRenderFail(FenvezoError error);

    /**
     * view渲染成功
     */
    public void onRenderSuccess();
}
