/*
 * Serializable category tree node whose children may be null, plus one shared all-categories entry
 * with id -1.
 */
package com.ixvirex.couplet.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CoupletCategoryInfo(
    val id: Int,
    val name: String,
    val children: List<CoupletCategoryInfo>? = null
) {
    companion object {
        /**
         * Kept as one instance, so every getAllCategory call returns the same object.
         */
        private val allCategory = CoupletCategoryInfo(
            id = -1,
            name = "全部分类"
        )

        fun getAllCategory(): CoupletCategoryInfo {
            return allCategory
        }
    }
}
