/*
 * Holds the timestamp, nonce and secret key fields, which Gson serializes under lowercase JSON
 * names.
 */
package com.tallalix.sh_news

import com.google.gson.annotations.SerializedName

data class SecurityAuthInfo(
    @SerializedName("timestamp") val timestamp: String,
    @SerializedName("nonce") val nonce: String,
    @SerializedName("secretkey") val secretkey: String,
)
