/*
 * Builds CancellationExceptions that keep a cause. The one-argument form uses cause.toString() as
 * the message, or null when there is no cause.
 */
package coroutines

import java.util.concurrent.CancellationException

fun createCancellationException(cause: Throwable?): CancellationException {
    val exception = CancellationException(cause?.toString())
    exception.initCause(cause)
    return exception
}

fun createCancellationException(message: String?, cause: Throwable?): CancellationException {
    val exception = CancellationException(message)
    exception.initCause(cause)
    return exception
}
