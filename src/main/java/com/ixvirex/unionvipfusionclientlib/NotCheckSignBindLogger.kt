/*
 * Logs the key's entry in requestCallbacks and the current service, then runs the triple's
 * callback with that service.
 */
package com.ixvirex.unionvipfusionclientlib

import communication.CommunicationServer
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil

internal object NotCheckSignBindLogger :
    (Triple<String, String, (CommunicationServer?, String, String?) -> Unit>) -> Unit {
    override fun invoke(it: Triple<String, String, (CommunicationServer?, String, String?) -> Unit>) {
        UnionVipUtil.logDebug("request: bindService it.first=${it.first}, ${CommunicationManager.requestCallbacks[it.first]}, mIService=${CommunicationManager.service}, third=${it.third}")
        // Passes first as vip and second as loginVip, matching the callback's parameter order.
        it.third.invoke(CommunicationManager.service, it.first, it.second)
    }

}
