package adcontrol

import android.content.Context
import x5.ConfigHelper

/**
 * The Sohu page's interstitial skip check, as IdiomActivity makes it through ConfigHelper: the
 * user's membership blocks ads and that membership is active.
 */
object AdGuard {
    /**
     * Both checks live in ConfigHelper; this object only forwards to them.
     */
    fun shouldSkipAd(context: Context): Boolean = ConfigHelper.isAdBlocked(context)

    fun isWhitelisted(): Boolean = ConfigHelper.isVipActive()
}
