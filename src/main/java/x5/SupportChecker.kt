package x5

import android.content.Context
import app.helper.CardListStore

/**
 * Whether the device runs Huawei Mobile Services (the HMS account move of old users and the
 * home card rules depend on it), and whether that move is switched on.
 */
object SupportChecker {
    private const val HMS_CORE = "com.huawei.hwid"

    fun isSupported(context: Context?): Boolean {
        // A null context counts as unsupported.
        if (context == null) return false
        return try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which the
            // catch turns into false.
            context.packageManager.getPackageInfo(HMS_CORE, 0)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Off until the stored flag hms_migration_enabled is set to true.
     */
    fun isEnabled(): Boolean = CardListStore.getBoolean("hms_migration_enabled", false)
}
