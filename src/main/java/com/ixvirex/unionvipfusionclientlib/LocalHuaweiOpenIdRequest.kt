/*
 * Through CommunicationManager.requestWithCheck, calls resume(vipPkg) on the service handed back;
 * a null service sends nothing.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil

internal fun requestLocalHuaweiOpenIdCoroutine(vipPkg: String) {
    CommunicationManager.requestWithCheck(vipPkg) { iService, _, _ ->
        UnionVipUtil.logVerbose("requestLocalHuaweiOpenId =  $iService, $vipPkg")
        iService?.resume(vipPkg)
    }
}
