package com.ixvirex.unionvipfusionclientlib

import communication.CommunicationServer
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Callback for the service connection: it registers the result callback, then asks the service to
 * update vipPkg.
 */
internal class IsReceiveVipServiceCallback(
    private val vipPkg: String, private val callback: (Int) -> Unit
) : (CommunicationServer?, String, String?) -> Unit {
    override fun invoke(
        iService: CommunicationServer?, vip: String, loginVip: String?
    ) {
        UnionVipUtil.logVerbose("requestIsReceiveVip =  $iService")
        CommunicationManager.scope.launch(Dispatchers.IO) {
            // CALLBACKS is only added to on the main thread, before update is issued on the IO
            // dispatcher, so an answer that comes back at once still finds it.
            withContext(Dispatchers.Main) {
                CommunicationManager.vipCheckCallbacks.add(callback)
            }
            iService?.update(vipPkg)
        }
    }

}
