// Stand-in for Umeng push's OPPO vendor channel: there is no vendor push service; it records the request.
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {
    private static String registeredAppId;

    public static void register(Context context, String appId, String appKey) {
        registeredAppId = context != null ? appId : null;
    }

    public static String getRegisteredAppId() {
        return registeredAppId;
    }
}
