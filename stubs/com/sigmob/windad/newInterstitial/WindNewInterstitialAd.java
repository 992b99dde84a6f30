// Stand-in for the Sigmob interstitial ad: loading reports no fill, showing reports a show error.
package com.sigmob.windad.newInterstitial;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindBaseAd;

import java.util.Map;

public class WindNewInterstitialAd extends WindBaseAd {
    private WindNewInterstitialAdListener listener;

    public WindNewInterstitialAd(WindNewInterstitialAdRequest request) {
        super(request);
    }

    public void setWindNewInterstitialAdListener(WindNewInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Callbacks fire before loadAd returns; the real SDK calls back later.
        if (listener != null && !destroyed) {
            // no bid: the preload fails, then the load
            listener.onInterstitialAdPreLoadFail(placementId());
            listener.onInterstitialAdLoadError(WindAdError.ERROR_NO_FILL, placementId());
        }
    }

    public void show(Map<String, Object> options) {
        if (listener != null && !destroyed) {
            listener.onInterstitialAdShowError(WindAdError.ERROR_NO_FILL, placementId());
        }
    }
}
