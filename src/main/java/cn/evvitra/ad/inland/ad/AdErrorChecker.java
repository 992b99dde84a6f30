/*
 * Checks adslotId before appId, so when both are null or empty the result is EMPTY_FIRST; null
 * means both ids are present.
 */
package cn.evvitra.ad.inland.ad;

import android.text.TextUtils;

public final class AdErrorChecker {
    public static AdError check(String adslotId, String appId) {
        if (TextUtils.isEmpty(adslotId)) {
            return AdError.EMPTY_FIRST;
        }
        if (TextUtils.isEmpty(appId)) {
            return AdError.EMPTY_SECOND;
        }
        return null;
    }
}
