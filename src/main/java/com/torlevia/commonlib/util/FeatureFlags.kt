/*
 * Holds global switches. The new protocol shows only when the master flag is on and the stored
 * is_showing_new_protocol value is not true, with null counting as false.
 */
package com.torlevia.commonlib.util

import com.torlevia.commonlib.SettingsStore

object FeatureFlags {
    //总开关
    var isNewProtocolEnabled = false

    var isEnabled = true

    fun isShowingNewProtocol(): Boolean {
        return isNewProtocolEnabled && !(SettingsStore.getLiveDataByKey<Boolean>(
            "is_showing_new_protocol", Boolean::class.java
        ).value
            ?: false)
    }

}
