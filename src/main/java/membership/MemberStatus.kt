package membership

import android.content.Context
import com.tallalix.userinfo.view.LoginHelper

/**
 * Membership state that gates the almanac's ads: whether a user is signed in, and whether the
 * membership frees the user from ads. Only a paid membership does, and the VIP purchase here
 * answers unpaid.
 */
object MemberStatus {
    fun isLoggedIn(context: Context): Boolean = LoginHelper.getInstance().isLoggedIn()

    fun isAdFree(): Boolean = false
}
