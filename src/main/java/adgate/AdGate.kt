package adgate

import android.app.Activity
import x5.ConfigHelper

/**
 * The health tab's feed ad skip check, as IdiomActivity makes it through ConfigHelper: the user's
 * membership blocks ads and that membership is active.
 */
object AdGate {
    /**
     * These are the same ConfigHelper calls AdGuard makes, so both ad checks give the same
     * answers.
     */
    fun isBlocked(activity: Activity): Boolean = ConfigHelper.isAdBlocked(activity)

    fun isBlockEnabled(): Boolean = ConfigHelper.isVipActive()
}
