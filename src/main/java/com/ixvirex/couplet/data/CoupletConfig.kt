/*
 * Wraps a list of CoupletCategory values as one configuration object.
 */
package com.ixvirex.couplet.data

import androidx.annotation.Keep

@Keep
data class CoupletConfig(
    val categories: List<CoupletCategory>
)
