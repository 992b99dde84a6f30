/*
 * A single theme entry. Images, colours, banner, schedule and audit times are all held as raw
 * strings, without parsing.
 */
package com.torlevia.commonlib.network.bean

import androidx.annotation.Keep

@Keep
data class ThemeResp(
    val id: Int,
    val theme_name: String,
    val title_img_before: String,
    val title_img_after: String,
    val bg_img: String,
    val bg_color: String,
    val banner: String,
    val start_time: String,
    val end_time: String,
    val editor: String,
    val create_at: String,
    val update_at: String
)
