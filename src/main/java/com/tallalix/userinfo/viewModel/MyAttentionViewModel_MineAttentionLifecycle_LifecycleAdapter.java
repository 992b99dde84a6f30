/*
 * Dispatches lifecycle events to the attention observer's annotated methods without reflection.
 * ON_CREATE calls onCreate and ON_RESUME calls onResume; other events and the any-event pass do
 * nothing.
 */
package com.tallalix.userinfo.viewModel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MyAttentionViewModel_MineAttentionLifecycle_LifecycleAdapter implements GeneratedAdapter {
  public final MyAttentionViewModel.MineAttentionLifecycle receiver;

  public MyAttentionViewModel_MineAttentionLifecycle_LifecycleAdapter(
      MyAttentionViewModel.MineAttentionLifecycle receiver) {
    this.receiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // With a logger present, the call runs only if the logger approves it, so a method already
      // run for this event is not run twice.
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
