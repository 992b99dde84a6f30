// Stand-in for the Sigmob rewarded video: loading reports no fill, playing reports a play error.
package com.sigmob.windad.rewardVideo;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindBaseAd;

import java.util.Map;

public class WindRewardVideoAd extends WindBaseAd {
    private WindRewardVideoAdListener listener;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        super(request);
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Callbacks fire before loadAd returns; the real SDK calls back later.
        if (listener != null && !destroyed) {
            // no bid: the preload fails, then the load
            listener.onRewardAdPreLoadFail(placementId());
            listener.onRewardAdLoadError(WindAdError.ERROR_NO_FILL, placementId());
        }
    }

    public void show(Map<String, Object> options) {
        if (listener != null && !destroyed) {
            listener.onRewardAdPlayError(WindAdError.ERROR_NO_FILL, placementId());
        }
    }
}
