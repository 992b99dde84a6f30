/*
 * Carries the identification fields Gson sends in a request body; default arguments run on each
 * construction, so each instance gets a fresh requestId and sec.
 */
package com.tallalix.sh_news

import com.tallalix.sh_news.export.SouhuSdk
import com.google.gson.annotations.SerializedName

internal data class ChannelReq(
    @SerializedName("requestId") val requestId: String? = TimeSync.now().toString(),
    @SerializedName("productId") val productId: String? = SouhuSdk.getPackageName(),
    @SerializedName("sec") var sec: SecurityAuthInfo? = SouhuSdk.buildAuthParams(),
    @SerializedName("accessSource") val accessSource: String? = "OBTEZO",
    @SerializedName("platform") val platform: Int? = 3,
)
