/*
 * Request body for a paged stream: the same identification defaults as ChannelReq plus channelId,
 * action, times, pageSize and user info, serialized under the SerializedName keys.
 */
package com.tallalix.sh_news

import com.tallalix.sh_news.export.SouhuSdk
import com.google.gson.annotations.SerializedName

/**
 * channelId, action and times have no defaults, so callers name them to skip the defaulted
 * parameters before them.
 */
internal data class NewsStreamReq(
    @SerializedName("requestId") val requestId: String? = TimeSync.now().toString(),
    @SerializedName("productId") val productId: String? = SouhuSdk.getPackageName(),
    @SerializedName("sec") var sec: SecurityAuthInfo? = SouhuSdk.buildAuthParams(),
    @SerializedName("accessSource") val accessSource: String? = "OBTEZO",
    @SerializedName("platform") val platform: Int? = 3,
    @SerializedName("channelId") val channelId: String?,
    @SerializedName("action") val action: Int?,
    @SerializedName("times") val times: Int?,
    @SerializedName("pageSize") val pageSize: Int? = 15,
    @SerializedName("userInfo") val userInfoDto: UserInfoDto? = UserInfoDto(),
)
