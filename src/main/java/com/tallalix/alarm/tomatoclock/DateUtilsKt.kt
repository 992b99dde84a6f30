/*
 * Reads the current day of the year from the device's default calendar.
 */
package com.tallalix.alarm.tomatoclock

import android.content.Context
import java.util.Calendar

fun Context.dayOfYear(): Int {
    val calendar = Calendar.getInstance()
    return calendar[Calendar.DAY_OF_YEAR]
}
