// Stand-in for the Pangle/GroMore ad SDK entry point: init stores the config, start reports failure, loads report no fill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdConfig config;
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        if (callback != null) {
            callback.fail(4000, config == null ? "init was not called" : "ad SDK not available (stand-in)");
        }
    }

    /**
     * Fixed false; the real SDK gives true after start.
     */
    public static boolean isInitSuccess() {
        return false;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
