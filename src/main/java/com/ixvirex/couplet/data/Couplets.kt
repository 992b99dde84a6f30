/*
 * Search result payload: a nullable couplets list alongside a hasNext flag.
 */
package com.ixvirex.couplet.data

import androidx.annotation.Keep

@Keep
data class Couplets(
    val couplets: List<Couplet>?,
    val hasNext: Boolean,
)
