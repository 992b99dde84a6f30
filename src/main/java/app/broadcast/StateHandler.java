package app.broadcast;

import android.content.Context;
import android.content.Intent;

/**
 * Handles the intents a StateReceiver receives.
 */
public interface StateHandler {
    /**
     * Called for each intent the receiver gets, with the receiver's context.
     */
    void handle(Context context, Intent intent);
}
