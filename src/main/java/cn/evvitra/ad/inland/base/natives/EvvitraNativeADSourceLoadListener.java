package cn.evvitra.ad.inland.base.natives;

/** Load result and events of one native ad source. */
public interface EvvitraNativeADSourceLoadListener extends EvvitraNativeADEventListener {
    /**
     * The advert's calls do nothing when it was built without a material listener.
     */
    void onAdLoadSuccess(EvvitraNativeAdvert evvitraNativeAdvert);

    void onAdLoadFailure(int errorCode, String message);
}
