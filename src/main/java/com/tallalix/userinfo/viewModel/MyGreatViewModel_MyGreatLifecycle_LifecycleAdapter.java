/*
 * Forwards only ON_RESUME to MyGreatLifecycle.onResume; ON_ANY and every other event are ignored.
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

public class MyGreatViewModel_MyGreatLifecycle_LifecycleAdapter implements GeneratedAdapter {
    public final MyGreatViewModel.MyGreatLifecycle mReceiver;

    public MyGreatViewModel_MyGreatLifecycle_LifecycleAdapter(MyGreatViewModel.MyGreatLifecycle receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // No method of the receiver handles ON_ANY, so that pass ends here.
        if (onAny) {
        return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // When a logger is given it must approve the call, which stops onResume running twice
            // for the same event.
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                mReceiver.onResume();
            }
            return;
        }
    }
}
