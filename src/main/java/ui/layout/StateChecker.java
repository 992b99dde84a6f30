/*
 * Instance wrapper that hands an availability check on a Context to SystemUtil.isAvailable.
 */
package ui.layout;

import android.content.Context;

import unregisterListener.SystemUtil;

public class StateChecker {

    public boolean isAvailable(Context context) {
        return SystemUtil.isAvailable(context);
    }
}
