// Stand-in for the Pangle/GroMore ad SDK's TTFeedAd (a loaded feed ad); the stand-in SDK never delivers one.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

public interface TTFeedAd {
    View getAdView();

    void destroy();

    void render();

    MediationManager getMediationManager();

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    void setExpressRenderListener(MediationExpressRenderListener listener);

    interface MediationManager {
        boolean isExpress();
    }
}
