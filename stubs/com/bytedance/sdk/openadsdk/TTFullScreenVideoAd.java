// Stand-in for the Pangle/GroMore ad SDK's full-screen (interstitial) ad; the stand-in SDK never delivers one.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTFullScreenVideoAd {
    void showFullScreenVideoAd(Activity activity);
}
