/*
 * Implements Logger by forwarding each level to the matching android.util.Log call, with the tag
 * and message unchanged; it is the logger LogConfig starts with.
 */
package app.logging

import android.util.Log

class LogcatLogger : Logger {
    override fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    override fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    override fun verbose(tag: String, msg: String) {
        Log.v(tag, msg)
    }

    override fun warn(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    override fun error(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    override fun errorCause(tag: String, error: Throwable) {
        // Logcat gets an empty message here, so only the throwable's stack trace carries
        // information.
        Log.e(tag, "", error)
    }

    override fun errorWithCause(tag: String, msg: String, error: Throwable) {
        Log.e(tag, msg,error)
    }
}
