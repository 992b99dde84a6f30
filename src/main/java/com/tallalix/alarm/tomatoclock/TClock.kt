/*
 * Snapshot of a countdown: total and elapsed seconds plus remaining-time text.
 */
package com.tallalix.alarm.tomatoclock

import androidx.annotation.Keep

@Keep
data class TClock(val total: Long, val progress: Long, val showText: String)
