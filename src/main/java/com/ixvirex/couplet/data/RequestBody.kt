/*
 * Request envelope pairing a header with a body that defaults to an empty map.
 */
package com.ixvirex.couplet.data

import androidx.annotation.Keep

@Keep
data class RequestBody(
    var header: RequestHeader,
    var body: Any = emptyMap<String, Any>(),
)
