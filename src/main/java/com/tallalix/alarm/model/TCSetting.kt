/*
 * Serializable settings record. By default task is 25 and rest 5, with repeat, ring and vibrate
 * all enabled.
 */
package com.tallalix.alarm.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class TCSetting(
    val id: Int = 0,
    val name: String = "",
    val task: Int = 25,
    val rest: Int = 5,
    val isRepeat: Boolean = true,
    val ring: Boolean = true,
    val vibrate: Boolean = true,
) : java.io.Serializable
