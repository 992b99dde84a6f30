/*
 * Defines the logging sink that LogConfig holds and SvgaLog calls: five message levels plus two
 * error forms that carry a Throwable.
 */
package app.logging

interface Logger {
    fun debug(tag: String, msg: String)
    fun info(tag: String, msg: String)
    fun verbose(tag: String, msg: String)
    fun warn(tag: String, msg: String)
    fun error(tag: String, msg: String)
    fun errorCause(tag: String, error: Throwable)
    fun errorWithCause(tag: String, msg: String, error: Throwable)
}
