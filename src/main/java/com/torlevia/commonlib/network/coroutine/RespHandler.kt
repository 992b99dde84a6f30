/*
 * Runs a suspend API call and wraps the outcome in a Result. A successful reply yields its
 * possibly null data, and an unsuccessful reply or a thrown exception becomes an ApiException
 * failure. Cancellation is rethrown so it still propagates instead of turning into a failure.
 */
package com.torlevia.commonlib.network.coroutine

import com.blankj.utilcode.util.LogUtils
import kotlin.coroutines.cancellation.CancellationException

suspend fun <T> handleApiCall(call: suspend () -> ApiResponse2<T>): kotlin.Result<T?> {
    try {
        val response = call()
        return if (response.success) {
            Result.success(response.data)
        } else {
            Result.failure(ApiException(response.message,null))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        LogUtils.e("okHttpError", e)
        return Result.failure(ApiException("网络错误:${e.message}", e))
    }
}
