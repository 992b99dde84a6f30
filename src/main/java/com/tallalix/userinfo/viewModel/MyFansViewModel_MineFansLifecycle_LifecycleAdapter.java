/*
 * Routes lifecycle events to the fans observer without reflection, mapping ON_CREATE to onCreate
 * and ON_RESUME to onResume; every other event is ignored.
 */
package com.tallalix.userinfo.viewModel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MyFansViewModel_MineFansLifecycle_LifecycleAdapter implements GeneratedAdapter {
  public final MyFansViewModel.MineFansLifecycle receiver;

  public MyFansViewModel_MineFansLifecycle_LifecycleAdapter(MyFansViewModel.MineFansLifecycle receiver) {
    this.receiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The any-event pass returns at once, since the observer has no method for every event.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // A supplied logger must approve the call first.
      if (!hasLogger || logger.approveCall("onCreate", 1)) {
        receiver.onCreate();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("onResume", 1)) {
        receiver.onResume();
      }
      return;
    }
  }
}
