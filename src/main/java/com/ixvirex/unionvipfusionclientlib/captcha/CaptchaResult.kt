package com.ixvirex.unionvipfusionclientlib.captcha

/** Outcome of a request made after the captcha: the value, or the error it threw. */
class CaptchaResult<T>(val value: T?, val error: Throwable?)

inline fun <T> runCatchingCaptcha(block: () -> T): CaptchaResult<T> =
    try {
        /**
         * Throwable is caught, so Errors also end up in the result instead of propagating.
         */
        CaptchaResult(block(), null)
    } catch (e: Throwable) {
        CaptchaResult(null, e)
    }

@Suppress("UNCHECKED_CAST")
inline fun <T> CaptchaResult<T>.onSuccess(action: (T) -> Unit): CaptchaResult<T> {
    // The cast is unchecked against the erased T. A null value with no error still reaches action.
    if (error == null) action(value as T)
    return this
}

inline fun <T> CaptchaResult<T>.onFailure(action: (Throwable) -> Unit): CaptchaResult<T> {
    // Both handlers return this, so onSuccess and onFailure can be chained in either order.
    error?.let(action)
    return this
}
