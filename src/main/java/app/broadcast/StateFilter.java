package app.broadcast;

import android.content.IntentFilter;

/**
 * The intent filter a StateReceiver is registered with.
 */
public class StateFilter extends IntentFilter {
}
