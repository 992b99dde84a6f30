/*
 * Queues a callback for a package, then binds and passes each emitted connection to the collector;
 * bind errors go to handleNotCheckSignError.
 */
package com.ixvirex.unionvipfusionclientlib

import communication.CommunicationServer
import kotlinx.coroutines.flow.catch

internal suspend fun CommunicationManager.requestNotCheckSignTask(
    function1: ((CommunicationServer?, String, String?) -> Unit)?, vipPkg: String, data: String?
) {
    function1?.let { pendingRequests.add(Triple(vipPkg, data ?: "", it)) }
    // The callback stays queued and no bind starts.
    if (isRecentRequest()) {
        return
    }
    lastRequestTime = System.currentTimeMillis()
    requestCallbacks.clear()
    bind(mContext, vipPkg)
        .catch { handleNotCheckSignError(it) }
        .collect(CommunicationManagerRequestNotCheckSignCollector(this, vipPkg))
}
