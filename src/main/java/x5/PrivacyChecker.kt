package x5

import android.content.Context

/**
 * The splash interstitial's skip check, as IdiomActivity makes it through ConfigHelper: the user's
 * membership blocks ads and that membership is active.
 */
object PrivacyChecker {
    /**
     * Both delegate to ConfigHelper, so each returns MemberStatus.isAdFree().
     */
    fun hasConsent(context: Context): Boolean = ConfigHelper.isAdBlocked(context)

    fun isReady(): Boolean = ConfigHelper.isVipActive()
}
