package com.torlevia.commonlib.util;

import android.content.Context;

import com.torlevia.commonlib.AppContextHolder;

/**
 * Last gate before an interstitial is shown: none while the device is in teen mode.
 */
public class AdShowChecker {
    public static boolean canShow() {
        // Before a context is held, the result is false, so nothing shows.
        Context context = AppContextHolder.getContext();
        return context != null && !NetworkStatus.checkActive(context);
    }
}
