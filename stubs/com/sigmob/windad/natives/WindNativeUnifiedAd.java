// Stand-in for the Sigmob native ad loader: every load reports no fill.
package com.sigmob.windad.natives;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindBaseAd;

import java.util.List;

public class WindNativeUnifiedAd extends WindBaseAd {
    private WindNativeAdLoadListener loadListener;

    public interface WindNativeAdLoadListener {
        void onAdLoad(List<WindNativeAdData> list, String placementId);

        void onAdError(WindAdError error, String placementId);
    }

    public WindNativeUnifiedAd(WindNativeAdRequest request) {
        super(request);
    }

    public void setNativeAdLoadListener(WindNativeAdLoadListener listener) {
        this.loadListener = listener;
    }

    public void loadAd(int count) {
        // Calls back before returning; the real SDK answers asynchronously.
        if (loadListener != null && !destroyed) {
            loadListener.onAdError(WindAdError.ERROR_NO_FILL, placementId());
        }
    }
}
