/*
 * Gson model of a channel that maps the JSON id and name keys.
 */
package com.tallalix.sh_news

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChannelDto(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
)
