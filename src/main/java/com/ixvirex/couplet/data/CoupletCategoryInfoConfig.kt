/*
 * Serializable category list that holds only the all-categories entry unless another list is
 * given.
 */
package com.ixvirex.couplet.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CoupletCategoryInfoConfig(
    val list: List<CoupletCategoryInfo> = listOf(CoupletCategoryInfo.getAllCategory())
)
