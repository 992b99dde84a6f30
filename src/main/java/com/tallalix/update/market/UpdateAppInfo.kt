/*
 * An immutable record of an app update's identity, version, file size and description, kept by
 * @Keep.
 */
package com.tallalix.update.market

import androidx.annotation.Keep

@Keep
data class UpdateAppInfo(
    val appName: String,
    val packageName: String,
    val versionCode: Long,
    val versionName: String,
    val fileSize: Long,
    val updateDesc: String
)
