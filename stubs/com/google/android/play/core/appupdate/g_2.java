// Stand-in for Play Core's install-state listener registry, under the short name its callers use (d = add, f = remove, g = publish).
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();

    public g_2(Context context) {
    }

    public synchronized void d(InstallStateUpdatedListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public synchronized void f(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    public synchronized void g(InstallState state) {
        for (InstallStateUpdatedListener l : new ArrayList<>(listeners)) l.onStateUpdate(state);
    }
}
