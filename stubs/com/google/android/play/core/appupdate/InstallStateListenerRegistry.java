// Stand-in for Play Core's install-state listener registry; the library keeps that class internal, with no readable name.
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import java.util.ArrayList;
import java.util.List;

public class InstallStateListenerRegistry {
    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();

    public InstallStateListenerRegistry(Context context) {
    }

    public synchronized void add(InstallStateUpdatedListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public synchronized void remove(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    public synchronized void publish(InstallState state) {
        for (InstallStateUpdatedListener l : new ArrayList<>(listeners)) l.onStateUpdate(state);
    }
}
