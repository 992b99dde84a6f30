/*
 * Generic reply wrapper; isSuccessful is true only when code equals 200.
 */
package com.ixvirex.couplet.data

import androidx.annotation.Keep

@Keep
data class Response<T>(
    val code: Int,
    var data: T,
    var msg: String,
) {
    val isSuccessful: Boolean get() = code == 200
}
