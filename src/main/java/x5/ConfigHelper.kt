package x5

import android.content.Context
import membership.MemberStatus

/**
 * Ad settings read before an interstitial is shown: whether the user's membership blocks ads and
 * whether that membership is active.
 */
object ConfigHelper {
    /**
     * Both answers come from MemberStatus.isAdFree(), so they always agree.
     */
    fun isAdBlocked(context: Context): Boolean = MemberStatus.isAdFree()

    fun isVipActive(): Boolean = MemberStatus.isAdFree()
}
