// Stand-in for Umeng push's vivo vendor channel: there is no vendor push service; it records the request.
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {
    private static boolean registered;

    public static void register(Context context) {
        registered = context != null;
    }

    public static boolean isRegistered() {
        return registered;
    }
}
