/*
 * Re-reads VIP support from CommunicationManager and compares it with the current supportHmsAndVip
 * value. Only when the two differ does it publish the new value to supportState, refreshing all
 * VIP state in that callback.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.data.postSupportValue
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil

internal suspend fun handleSupportChanged() {
    val newSupport = CommunicationManager.supportHmsAndVip(0)
    UnionVipUtil.logVerbose(
        "action newSupport=${newSupport}, supportHmsAndVip=${CommunicationManager.supportHmsAndVip}"
    )

    if (newSupport != CommunicationManager.supportHmsAndVip) {
        newSupport.postSupportValue(CommunicationManager.supportState) {
            CommunicationManager.refreshAllVipState()
        }
    }
    // setVipInit(true) runs before the cached keys are requested, so later calls skip this block
    // while the flag stays set.
    if (!CommunicationManager.isVipInit() && newSupport) {
        CommunicationManager.setVipInit(true)
        CommunicationManager.vipCache.keys.forEach {
            CommunicationManager.requestWithCheck(it)
        }
    }
}
