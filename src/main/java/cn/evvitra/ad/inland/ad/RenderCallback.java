/*
 * Relays render results to the loader's ad listener: failures pass on the error code and message,
 * success first records the render time on the loader, and exposure is ignored.
 */
package cn.evvitra.ad.inland.ad;

public final class RenderCallback implements AdLoadListener {

    public final AdLoader adLoader;

    public RenderCallback(AdLoader adLoader2) {
        this.adLoader = adLoader2;
    }

    @Override
    public final void onAdExposure() {
    }

    @Override
    public final void onAdFailed(AdError adError) {
        // A null error is dropped silently, and so is any event when the loader has no listener.
        if (AdLoader.getAdListener(this.adLoader) != null && adError != null) {
            AdLoader.getAdListener(this.adLoader).onAdRenderFailure(adError.getErrorCode(), adError.getErrorMessage());
        }
    }

    @Override
    public final void onAdLoaded(AdImageView adImageView) {
        AdLoader.setRenderTime(this.adLoader, System.currentTimeMillis());
        if (AdLoader.getAdListener(this.adLoader) != null) {
            AdLoader.getAdListener(this.adLoader).onAdRenderSuccess(adImageView);
        }
    }
}
