/*
 * Header carrying chipId; timestamp defaults to the current Unix time in seconds.
 */
package com.ixvirex.couplet.data

import androidx.annotation.Keep

@Keep
data class RequestHeader(
    var chipId: String,
    var timestamp: Long = System.currentTimeMillis() / 1000,
)
