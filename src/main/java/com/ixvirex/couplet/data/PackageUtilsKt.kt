/*
 * Picks position id strings by checking whether the running app's package name equals one specific
 * package; each getter returns a calendar-prefixed id for that package and a default-prefixed id
 * otherwise.
 */
package com.ixvirex.couplet.data

import android.content.Context
import android.text.TextUtils

fun Context.isCalendarPackage(): Boolean {
    return TextUtils.equals("com.obtezo.zmcalendar", this.packageName)
}

fun Context.getPrimaryPosId(): String {
    return if (isCalendarPackage()) {
        "CALENDAR_PRIMARY_POS_ID"
    } else {
        "DEFAULT_PRIMARY_POS_ID"
    }
}

fun Context.getSecondaryPosId(): String {
    return if (isCalendarPackage()) {
        "CALENDAR_SECONDARY_POS_ID"
    } else {
        "DEFAULT_SECONDARY_POS_ID"
    }
}

fun Context.getTertiaryPosId(): String {
    return if (isCalendarPackage()) {
        "CALENDAR_TERTIARY_POS_ID"
    } else {
        "DEFAULT_TERTIARY_POS_ID"
    }
}
