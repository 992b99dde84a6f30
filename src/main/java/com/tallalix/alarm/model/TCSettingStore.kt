/*
 * Serializable wrapper holding a list of TCSetting entries, empty by default.
 */
package com.tallalix.alarm.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class TCSettingStore(
    val data: List<TCSetting> = listOf()
)
