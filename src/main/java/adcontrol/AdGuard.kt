// Stand-in for the ad-control service's skip and whitelist checks: no device is skipped or whitelisted, so the other ad gates decide.
package adcontrol

import android.content.Context

object AdGuard {
    fun shouldSkipAd(context: Context): Boolean = false

    fun isWhitelisted(): Boolean = false
}
