/*
 * Gson-mapped response envelope marked @Keep; isSuccessful holds only when code is 0, and code
 * defaults to 1.
 */
package com.tallalix.talneza.external.mode.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiResponse<T>(
    @SerializedName("code") val code: Int = 1,
    @SerializedName("data") val data: T,
    @SerializedName("msg") val msg: String = ""
) {
    val isSuccessful: Boolean
        get() = code == 0
}
