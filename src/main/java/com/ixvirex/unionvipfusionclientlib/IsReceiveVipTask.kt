package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.data.handleVipResult
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.isReceiveVipTask(vipPkg : String, callback: (Int) -> Unit) {
    var vipEnabled = CommunicationManager.fetchVipSupport()
    // The query runs only through handleVipResult, which decides from the support result and
    // mSupportHmsAndVip.
    vipEnabled.handleVipResult(CommunicationManager.mSupportHmsAndVip, {
        CommunicationManager.queryReceiveVip(vipPkg, callback)
    })
}
