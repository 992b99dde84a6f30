/*
 * Common shape of API replies: payload, status code, message and success flag.
 */
package com.tallalix.sh_news

interface ApiResponse<T> {
    val data: T?
    val code: Int?
    val message: String?
    val success: Boolean
}
