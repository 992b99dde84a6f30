/*
 * Passes lifecycle events on to a UserInfoViewLifecycle: ON_CREATE calls onCreate and ON_START
 * calls onStart.
 */
package com.tallalix.userinfo.viewModel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class UserInfoViewModel_UserInfoViewLifecycle_LifecycleAdapter implements GeneratedAdapter {
  public final UserInfoViewModel.UserInfoViewLifecycle receiver;

  public UserInfoViewModel_UserInfoViewLifecycle_LifecycleAdapter(
      UserInfoViewModel.UserInfoViewLifecycle receiver) {
    this.receiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    final boolean hasLogger = logger != null;
    // The onAny pass returns at once, and any other event ends with no call.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // With a MethodCallsLogger present, a method runs only if the logger approves a call by its
      // name.
      if (!hasLogger || logger.approveCall("onCreate", 1)) {
        receiver.onCreate();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("onStart", 1)) {
        receiver.onStart();
      }
      return;
    }
  }
}
