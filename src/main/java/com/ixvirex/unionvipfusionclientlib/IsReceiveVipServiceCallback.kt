package com.ixvirex.unionvipfusionclientlib

import communication.CommunicationServer
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Callback for the service connection: it asks the service to update vipPkg, then registers the
 * result callback.
 */
internal class IsReceiveVipServiceCallback(
    private val vipPkg: String, private val callback: (Int) -> Unit
) : (CommunicationServer?, String, String?) -> Unit {
    override fun invoke(
        iService: CommunicationServer?, vip: String, loginVip: String?
    ) {
        UnionVipUtil.logVerbose("requestIsReceiveVip =  $iService")
        CommunicationManager.scope.launch(Dispatchers.IO) {
            iService?.update(vipPkg)
            // CALLBACKS is only added to on the main thread, after update was issued on the IO
            // dispatcher.
            withContext(Dispatchers.Main) {
                CommunicationManager.vipCheckCallbacks.add(callback)
            }
        }
    }

}
