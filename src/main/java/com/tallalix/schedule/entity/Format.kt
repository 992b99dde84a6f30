/*
 * Turns epoch-millisecond timestamps into yyyy/MM/dd text through one shared formatter that uses
 * the default time zone.
 */
package com.tallalix.schedule.entity

import java.text.SimpleDateFormat
import java.util.Locale

object Format {
    val format = SimpleDateFormat("yyyy/MM/dd", Locale.CHINA)
    fun format(timestamp: Long) : String{
        return format.format(timestamp)
    }
}
