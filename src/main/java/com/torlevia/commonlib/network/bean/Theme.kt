/*
 * The response wrapper: status code, integer message and ThemeResp list.
 */
package com.torlevia.commonlib.network.bean

import androidx.annotation.Keep

@Keep
data class Theme(
    val code: Int,
    val message: Int,
    val data: List<ThemeResp>
)
