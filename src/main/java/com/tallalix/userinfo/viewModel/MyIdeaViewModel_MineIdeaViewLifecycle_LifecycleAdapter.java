/*
 * Forwards only ON_RESUME to MineIdeaViewLifecycle.onResume; ON_ANY and every other event are
 * ignored.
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

public class MyIdeaViewModel_MineIdeaViewLifecycle_LifecycleAdapter implements GeneratedAdapter {
    public final MyIdeaViewModel.MineIdeaViewLifecycle mReceiver;

    public MyIdeaViewModel_MineIdeaViewLifecycle_LifecycleAdapter(MyIdeaViewModel.MineIdeaViewLifecycle receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The receiver has no ON_ANY handler, so that pass returns at once.
        if (onAny) {
        return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // With a logger, onResume runs only if the logger approves, so one event cannot call
            // it twice.
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                mReceiver.onResume();
            }
            return;
        }
    }
}
