/*
 * Routes suppressed-exception handling to either the platform Throwable API or the
 * BaseThrowableCompat fallback. The choice is made on each call from the SDK level that SdkVersion
 * reads once, by reflection, when the class loads.
 */
package app.compat

import app.platform.BaseThrowableCompat

open class ThrowableCompat : BaseThrowableCompat() {

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    override fun getSuppressed(exception: Throwable): List<Throwable> {
        return if (isSdkAtLeast(19)) {
            exception.suppressed.toList()
        } else {
            super.getSuppressed(exception)
        }
    }

    fun isSdkAtLeast(sdkVersion: Int): Boolean {
        val current = SdkVersion.sdkInt
        // A null level, as off Android, counts as new enough. With level 18, isSdkAtLeast(19) is
        // false and the base class handles the call.
        return current == null || current >= sdkVersion
    }

    object SdkVersion {
        // Android SDK level read reflectively; null when unavailable or not positive
        @JvmField
        val sdkInt: Int? = try {
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int
        } catch (_: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
