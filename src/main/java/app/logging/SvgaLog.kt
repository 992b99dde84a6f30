/*
 * Gives callers level-named logging that is dropped unless LogConfig is enabled. Otherwise each
 * call is forwarded to whatever Logger LogConfig holds, and is skipped if that logger is null.
 * Both settings are read on every call, so changes take effect at once.
 */
package app.logging

object SvgaLog {
    /**
     * Used as the tag whenever a caller omits one; msg must then be passed by name.
     */
    const val TAG = "SVGALog"

    fun debug(tag: String = TAG, msg: String) {
        if (!LogConfig.isEnabled()) return
        LogConfig.getLogger()?.debug(tag, msg)
    }

    fun info(tag: String = TAG, msg: String) {
        if (!LogConfig.isEnabled()) return
        LogConfig.getLogger()?.info(tag, msg)
    }

    fun verbose(tag: String = TAG, msg: String) {
        if (!LogConfig.isEnabled()) return
        LogConfig.getLogger()?.verbose(tag, msg)
    }

    fun warn(tag: String = TAG, msg: String) {
        if (!LogConfig.isEnabled()) return

        LogConfig.getLogger()?.warn(tag, msg)
    }

    fun error(tag: String = TAG, msg: String) {
        if (!LogConfig.isEnabled()) return
        LogConfig.getLogger()?.error(tag, msg)
    }

    /**
     * Unlike the other methods, this one has no default tag.
     */
    fun errorCause(tag: String, error: Throwable) {
        if (!LogConfig.isEnabled()) return

        LogConfig.getLogger()?.errorCause(tag, error)
    }

    fun errorWithCause(tag: String = TAG, msg: String, error: Throwable) {
        if (!LogConfig.isEnabled()) return

        LogConfig.getLogger()?.errorWithCause(tag, msg, error)
    }
}
