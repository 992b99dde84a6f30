/*
 * Passes lifecycle events on to a ReplyViewLifecycle: only ON_RESUME leads to a call, to its
 * onResume.
 */
package com.tallalix.userinfo.viewModel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MyReplyViewModel_ReplyViewLifecycle_LifecycleAdapter implements GeneratedAdapter {
  public final MyReplyViewModel.ReplyViewLifecycle receiver;

  public MyReplyViewModel_ReplyViewLifecycle_LifecycleAdapter(
      MyReplyViewModel.ReplyViewLifecycle receiver) {
    this.receiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    final boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      // With a MethodCallsLogger present, onResume runs only if the logger approves a call by that
      // name.
      if (!hasLogger || logger.approveCall("onResume", 1)) {
        receiver.onResume();
      }
      return;
    }
  }
}
