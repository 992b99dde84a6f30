/*
 * Holds the process-wide logger and the on/off switch that SvgaLog reads; the setters return the
 * object so calls can be chained.
 */
package app.logging

object LogConfig {
    private var logger: Logger? = LogcatLogger()
    /**
     * Off by default, so nothing is logged until setEnabled(true) is called.
     */
    private var enabled = false

    fun setLogger(logImp: Logger): LogConfig {
        logger = logImp
        return this
    }

    fun getLogger(): Logger? {
        return logger
    }


    fun isEnabled(): Boolean {
        return enabled
    }

    fun setEnabled(isEnabled: Boolean): LogConfig {
        enabled = isEnabled
        return this
    }
}
