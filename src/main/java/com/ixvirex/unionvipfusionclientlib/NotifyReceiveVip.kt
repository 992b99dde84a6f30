/*
 * Hands a received VIP value once to each pending VIP check callback, then stores it in
 * CommunicationManager.receiveVipTime.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil

internal class NotifyReceiveVip(private val isReceiveVip: Long) {
    fun run() {
        UnionVipUtil.logVerbose("notifyReceiveVip isReceiveVip=  $isReceiveVip")

        // Iterates over a copy of the list, and narrows the Long to Int for the callbacks.
        CommunicationManager.vipCheckCallbacks.toList().forEach { it.invoke(isReceiveVip.toInt()) }
        CommunicationManager.vipCheckCallbacks.clear()
        CommunicationManager.receiveVipTime = isReceiveVip
    }
}
