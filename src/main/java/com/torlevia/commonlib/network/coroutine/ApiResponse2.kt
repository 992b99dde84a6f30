/*
 * Contract for a server reply: status code, message, payload and success flag.
 */
package com.torlevia.commonlib.network.coroutine

interface ApiResponse2<T> {
    val code: Int
    val message: String?
    val data: T?
    val success: Boolean
}
