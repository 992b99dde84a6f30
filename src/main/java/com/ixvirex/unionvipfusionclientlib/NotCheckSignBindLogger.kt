package com.ixvirex.unionvipfusionclientlib

import communication.CommunicationServer
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil

/**
 * Logs a bind request, then hands the current service, key and second value to the stored
 * callback.
 */
internal object NotCheckSignBindLogger :
    (Triple<String, String, (CommunicationServer?, String, String?) -> Unit>) -> Unit {
    override fun invoke(it: Triple<String, String, (CommunicationServer?, String, String?) -> Unit>) {
        UnionVipUtil.logDebug("request: bindService it.first=${it.first}, ${CommunicationManager.getServiceMap()[it.first]}, mIService=${CommunicationManager.getIService()}, third=${it.third}")
        // The service may be null here; the callback must handle that.
        it.third.invoke(CommunicationManager.getIService(), it.first, it.second)
    }

}
