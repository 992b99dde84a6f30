/*
 * Generic listener that receives each state update, annotated as non-null.
 */
package app.broadcast;

import androidx.annotation.NonNull;

public interface StateListener<StateT> {
   void onStateUpdate(@NonNull StateT state);
}
