/*
 * Generic Gson reply envelope whose success flag is derived from code.
 */
package com.tallalix.sh_news

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SouHuApiResp<T>(
    @field:SerializedName("message") override val message: String,
    @field:SerializedName("code") override val code: Int,
    @field:SerializedName("data") override val data: T? = null,
) : ApiResponse<T> {
    /**
     * Only code 1 counts as success; 0 or any other value yields false.
     */
    override val success: Boolean
        get() = code == 1
}
