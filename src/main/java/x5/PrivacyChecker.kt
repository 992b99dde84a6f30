package x5

import android.content.Context
import com.torlevia.commonlib.util.NetworkStatus

/**
 * Whether the screen must leave ads out: the teen (health-control) restrictions are in force, as
 * NetworkStatus reads them once the application has finished its start.
 */
object PrivacyChecker {
    fun hasConsent(context: Context): Boolean = NetworkStatus.checkActive(context)

    fun isReady(): Boolean = NetworkStatus.isReady()
}
