package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.data.postSupportValue
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil

/**
 * Publishes the support value only when it differs from the current state, and fires listeners
 * once, on the first true value.
 */
internal suspend fun handleSupportChanged() {
    val newSupport = CommunicationManager.getSupport()
    UnionVipUtil.logVerbose(
        "action newSupport=${newSupport}, supportHmsAndVip=${CommunicationManager.isSupportHmsAndVip()}"
    )

    if (newSupport != CommunicationManager.isSupportHmsAndVip()) {
        newSupport.postSupportValue(CommunicationManager.supportLiveData) {
            CommunicationManager.refresh()
        }
    }
    // Setting the flag before notifying means later calls skip this block.
    if (!CommunicationManager.hasSupportFlag() && newSupport) {
        CommunicationManager.setSupportFlag(true)
        CommunicationManager.listeners.keys.forEach {
            CommunicationManager.notifyListener(it)
        }
    }
}
