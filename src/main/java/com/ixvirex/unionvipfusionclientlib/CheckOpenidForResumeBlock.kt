/*
 * Limits requestLocalHuaweiOpenId to once per 600000 ms, ten minutes.
 */
package com.ixvirex.unionvipfusionclientlib

import kotlin.math.abs

internal fun checkOpenidForResumeBlock(vipPkg: String) {
    val currentTimeMillis = System.currentTimeMillis()
    // Because of abs, it also fires after the clock jumps back by over ten minutes.
    if (abs(currentTimeMillis - CommunicationManager.lastOpenidTime) > 600000) {
        CommunicationManager.lastOpenidTime = currentTimeMillis
        CommunicationManager.requestLocalHuaweiOpenId(vipPkg)
    }
}
