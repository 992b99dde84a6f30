/*
 * Checks whether the calling process or this app holds a named permission, and logs the result at
 * debug level.
 */
package com.fenvezo.ads.union.util;

import com.fenvezo.ads.union.FenvezoInitProvider;

public class PermissionUtils {
    public static boolean hasPermission(String str) {
        // Any result other than PERMISSION_DENIED (-1) counts as granted.
        boolean z = FenvezoInitProvider.getAppContext().checkCallingOrSelfPermission(str) != -1;
        FenvezoLogger.debug("hasPermission ", z + " | " + str);
        return z;
    }
}
