/*
 * Exception type with an optional message and cause for failed API calls.
 */
package com.torlevia.commonlib.network.coroutine

data class ApiException(override val message: String?, override val cause: Throwable?): Exception(message, cause)
