package com.tallalix.alarm.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Pomodoro progress of one setting on one day: how many focus rounds were finished.
 */
@Serializable
@Keep
data class TcTask(
    val id: Int = 0,
    val dayIndex: Int = 0,
    val count: Int = 0,
) : java.io.Serializable
