/*
 * Forwards lifecycle events to a MineFavoritesLifecycle observer: ON_CREATE calls its onCreate and
 * ON_START its onStart, while ON_ANY and all other events do nothing.
 */
package com.tallalix.userinfo.viewModel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Generated adapter class by Lifecycle's annotation processor to handle invocations of
 * {@link androidx.lifecycle.OnLifecycleEvent}-annotated methods.
 */

public class MyFavoritesViewModel_MineFavoritesLifecycle_LifecycleAdapter implements GeneratedAdapter {
    public final MyFavoritesViewModel.MineFavoritesLifecycle mReceiver;

  public MyFavoritesViewModel_MineFavoritesLifecycle_LifecycleAdapter(MyFavoritesViewModel.MineFavoritesLifecycle receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The receiver has no ON_ANY handler, so the ON_ANY pass returns at once.
        if (onAny) {
        return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // When a logger is given, the method runs only if the logger approves it, which keeps
            // it from being called twice for one event.
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                mReceiver.onCreate();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                mReceiver.onStart();
            }
            return;
        }
    }
}
