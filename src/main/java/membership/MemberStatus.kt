package membership

import android.content.Context
import vip.VipManager

/**
 * Membership state that gates the almanac's ads, as VipManager holds it: whether a member is
 * signed in, and whether the membership frees the user from ads.
 */
object MemberStatus {
    /**
     * Answers whatever VipManager holds for this context.
     */
    fun isLoggedIn(context: Context): Boolean = VipManager.isLoggedIn(context)

    /**
     * Read from VipManager on every call; nothing is kept here.
     */
    fun isAdFree(): Boolean = VipManager.vipEnabled
}
