/*
 * Through CommunicationManager.requestWithCheck, stamps the request time and calls cancel on the
 * service.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.SharedPrefsUtil
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil

internal fun requestLoginInfoNoCacheCoroutine(vipPkg: String) {
    CommunicationManager.requestWithCheck(vipPkg) { iService, vip, _ ->
        UnionVipUtil.logVerbose("requestLoginInfo =  $iService, $vipPkg")
        // Stored even when iService is null.
        SharedPrefsUtil.putLong(
            CommunicationManager.mContext, "vip_request_Login_time", System.currentTimeMillis()
        )
        // Takes the vip string handed to the callback, not vipPkg.
        iService?.cancel(vip)
    }
}
