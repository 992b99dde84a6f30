// Stand-in for the Pangle/GroMore ad SDK's TTAdManager: its loaders answer every request with no fill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    /** Error code the stand-in reports for every ad request: nothing to fill it with. */
    public static final int ERROR_NO_FILL = 20001;

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
                // Fails synchronously here; the real SDK calls back asynchronously.
                if (listener != null) {
                    listener.onError(ERROR_NO_FILL, "no ad fill (ad SDK stand-in)");
                }
            }

            @Override
            public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
                if (listener != null) {
                    listener.onError(ERROR_NO_FILL, "no ad fill (ad SDK stand-in)");
                }
            }
        };
    }
}
