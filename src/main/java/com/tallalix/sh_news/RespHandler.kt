package com.tallalix.sh_news

import kotlin.coroutines.cancellation.CancellationException

/**
 * A successful response returns data unchanged. A failed one carries the server message with no
 * cause. A thrown exception gets a network-error prefix and keeps the exception as cause; a
 * cancellation is rethrown, so the cancelled caller stops.
 */
suspend fun <T> handleApiCall(apiCall: suspend () -> ApiResponse<T>): Result<T> {
    return try {
        val response = apiCall()
        if (response.success) {
            @Suppress("UNCHECKED_CAST")
            Result.success(response.data as T)
        } else {
            Result.failure(ApiException(response.message, null))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(ApiException("网络错误:${e.message}", e))
    }
}
