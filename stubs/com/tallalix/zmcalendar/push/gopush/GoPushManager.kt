// Stand-in for the GoPush push service of the GoPush channels: no push connection, no token.
package com.tallalix.zmcalendar.push.gopush

import android.content.Context

object GoPushManager {
    fun init(context: Context) {
    }

    fun getDeviceToken(context: Context): String = ""
}
