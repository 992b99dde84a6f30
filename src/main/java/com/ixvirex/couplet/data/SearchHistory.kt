/*
 * Serializable holder of search strings; the list defaults to empty when absent.
 */
package com.ixvirex.couplet.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SearchHistory(
    val list: List<String> = emptyList()
)
