package cn.evvitra.ad.inland.core.natives;

import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdvert;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;

/** The host's listener for a native ad load. */
public interface EvvitraNativeADListener {
    void onAdLoadSuccess(EvvitraNativeAdvert advert);

    /**
     * getFullErrorInfo puts the core and source codes into one loggable line.
     */
    void onAdLoadFailure(EvvitraAdError error);
}
