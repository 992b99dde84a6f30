// Stand-in for the ad-control service's per-screen block: no screen is blocked, so the other ad gates decide.
package adgate

import android.app.Activity

object AdGate {
    fun isBlocked(activity: Activity): Boolean = false

    fun isBlockEnabled(): Boolean = false
}
