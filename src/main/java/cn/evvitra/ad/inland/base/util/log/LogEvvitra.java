package cn.evvitra.ad.inland.base.util.log;

import android.util.Log;

import cn.evvitra.ad.inland.base.util.init.EvvitraSDkManager;

/**
 * Log output of the ad SDK; written only while the SDK runs in debug mode.
 */
public final class LogEvvitra {
    public static final String TAG = "EvvitraAd";

    private LogEvvitra() {
    }

    public static void e(String msg) {
        if (EvvitraSDkManager.getInstance().isSdkDebug()) {
            // String.valueOf turns a null message into "null" instead of passing null to Log.
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
