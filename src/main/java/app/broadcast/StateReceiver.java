/*
 * Broadcast receiver that forwards every intent it receives, together with its context, unchanged
 * to the StateHandler given at construction.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The filter argument is not stored.
 */
public final class StateReceiver extends BroadcastReceiver {
    public final StateHandler handler;

    public StateReceiver(StateHandler stateHandler, StateFilter filter) {
        this.handler = stateHandler;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        handler.handle(context, intent);
    }
}
