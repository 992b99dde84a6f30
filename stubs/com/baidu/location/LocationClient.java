// Stand-in for the Baidu location SDK's client: there is no positioning service, so every request reports "no fix".
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        reportNoFix();
    }

    public void stop() {
        started = false;
        main.removeCallbacksAndMessages(null);
    }

    public void restart() {
        stop();
        start();
    }

    /** Asks for one more fix; answered with "no fix" while the client runs. Returns 0 when the request was taken. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        reportNoFix();
        return 0;
    }

    private void reportNoFix() {
        main.post(() -> {
            if (!started) {
                return;
            }
            BDLocation none = new BDLocation(BDLocation.TypeServerError);
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
                l.onReceiveLocation(none);
            }
        });
    }
}
