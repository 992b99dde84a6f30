/*
 * Routes lifecycle events to a SecondaryCommentLifecycle observer. Only ON_CREATE is acted on, by
 * calling the observer's onCreate, and an optional logger can refuse that call.
 */
package com.tallalix.freemelite.knowledge.viewModel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SecondaryCommentViewModel_SecondaryCommentLifecycle_LifecycleAdapter implements GeneratedAdapter {
  public final SecondaryCommentViewModel.SecondaryCommentLifecycle lifecycle;

  public SecondaryCommentViewModel_SecondaryCommentLifecycle_LifecycleAdapter(
      SecondaryCommentViewModel.SecondaryCommentLifecycle lifecycle) {
    this.lifecycle = lifecycle;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                          MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Calls flagged onAny are ignored because the observer has no ON_ANY handler.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // Without a logger the call always runs; with one, approveCall must allow "onCreate" first.
      if (!hasLogger || logger.approveCall("onCreate", 1)) {
        lifecycle.onCreate();
      }
      return;
    }
  }
}
