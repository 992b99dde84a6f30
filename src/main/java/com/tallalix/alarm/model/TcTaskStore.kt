package com.tallalix.alarm.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The list of TcTask entries; a missing data field decodes as an empty list.
 */
@Serializable
@Keep
data class TcTaskStore(
    val data: List<TcTask> = listOf()
)
