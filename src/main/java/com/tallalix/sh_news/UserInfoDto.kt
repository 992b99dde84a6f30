package com.tallalix.sh_news

import com.tallalix.sh_news.export.SouhuSdk
import com.google.gson.annotations.SerializedName

/**
 * The user part of a news stream request; the id is the one set on SouhuSdk, if any.
 */
internal data class UserInfoDto(
    @SerializedName("userId") val userId: String? = SouhuSdk.userId,
)
