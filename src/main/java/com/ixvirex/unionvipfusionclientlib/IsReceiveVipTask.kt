/*
 * Hands the value from supportHmsAndVip(0) and supportState to postSupportValue, with a lambda
 * that requests the package's receive-VIP status for callback.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.data.postSupportValue
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.isReceiveVipTask(vipPkg : String, callback: (Int) -> Unit) {
    var vipEnabled = CommunicationManager.supportHmsAndVip(0)
    vipEnabled.postSupportValue(CommunicationManager.supportState, {
        CommunicationManager.requestIsReceiveVip(vipPkg, callback)
    })
}
