/*
 * No-op AdVideoListener: exposure, play failure and render success events are accepted and
 * ignored.
 */
package cn.evvitra.ad.inland.ad;

public final class EmptyAdListener implements AdVideoListener{
    @Override
    public void onAdExposure() {
    }
    @Override
    public void onAdPlayFailure(AdError adError) {
    }

    @Override
    public void onAdRenderSuccess() {
    }
}
