// Stand-in for the Sigmob splash ad: loading reports no fill, showing reports a show error.
package com.sigmob.windad.Splash;

import android.view.ViewGroup;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindBaseAd;

public class WindSplashAD extends WindBaseAd {
    private final WindSplashADListener listener;

    public WindSplashAD(WindSplashAdRequest request, WindSplashADListener listener) {
        super(request);
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null && !destroyed) {
            listener.onSplashAdLoadFail(WindAdError.ERROR_NO_FILL, placementId());
        }
    }

    public void show(ViewGroup container) {
        if (listener != null && !destroyed) {
            listener.onSplashAdShowError(WindAdError.ERROR_NO_FILL, placementId());
        }
    }
}
