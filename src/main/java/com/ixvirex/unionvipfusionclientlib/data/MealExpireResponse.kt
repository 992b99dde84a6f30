/*
 * Response wrapper holding the MealExpire records in one data list.
 */
package com.ixvirex.unionvipfusionclientlib.data

import androidx.annotation.Keep

@Keep
data class MealExpireResponse(
    val data: List<MealExpire>
)
