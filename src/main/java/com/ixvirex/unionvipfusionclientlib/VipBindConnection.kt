/*
 * Bridges the Android service binding into the bind flow's producer. On connect, a live binder is
 * wrapped in ServiceWrapper, published as CommunicationManager.service and sent once as
 * ConnectionData before the channel closes, with a death recipient that hands off to
 * checkForLinkToDeath. On disconnect, the shared service and listeners are cleared and null is
 * sent.
 */
package com.ixvirex.unionvipfusionclientlib

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil
import communication.CommunicationServer
import kotlinx.coroutines.channels.ProducerScope

internal class VipBindConnection(
    private val producer: ProducerScope<ConnectionData?>,
    private val vipPkg: String
) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        val communicationServer = CommunicationServer.Stub.asInterface(service)
        val iService = ServiceWrapper(communicationServer)
        UnionVipUtil.logDebug("bind111 onServiceConnected iService = $iService, isBinderAlive=${service.isBinderAlive}")
        // A dead binder sends nothing, so only the 3-second bind timeout closes the producer.
        if (!service.isBinderAlive) return
        CommunicationManager.service = iService
        producer.trySend(ConnectionData(this, iService))
        producer.close()
        // Re-check the connection when the remote process dies.
        service.linkToDeath({
            UnionVipUtil.logVerbose("bind111 linkToDeath isBinderAlive=${service.isBinderAlive}")
            CommunicationManager.checkForLinkToDeath(vipPkg)
        }, 0)
        UnionVipUtil.logDebug("bind111 onServiceConnected close")
    }

    override fun onServiceDisconnected(name: ComponentName) {
        UnionVipUtil.logDebug("bind111 onServiceDisconnected name = $name")
        CommunicationManager.service = null
        CommunicationManager.listeners.clear()
        // trySend does not throw on a closed channel, as after a connect; the null is then
        // dropped.
        producer.trySend(null)
        UnionVipUtil.logVerbose("bind111 onServiceDisconnected close")
        CommunicationManager.service = null
        producer.close()
    }
}
