// Stand-in helper of the Baidu search stand-ins: delivers a result later on the main thread, as the SDK does.
package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;

public final class SearchDispatcher {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private SearchDispatcher() {
    }

    public static void post(Runnable delivery) {
        MAIN.post(delivery);
    }
}
