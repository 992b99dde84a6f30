package common

import android.content.Context
import app.miratra.MiraTraIntents

/**
 * Whether the MiraTra security app, which the phone-cleaner cards hand their actions to, is
 * installed and enabled; worked out by [init].
 */
object SupportState {
    @JvmStatic
    var isMiraTraSupported: Boolean = false
        private set

    @JvmStatic
    fun init(context: Context) {
        // Checked only when init runs. A later install or disable is not seen until init is called
        // again.
        isMiraTraSupported = MiraTraIntents.isMiraTraEnabled(context)
    }
}
