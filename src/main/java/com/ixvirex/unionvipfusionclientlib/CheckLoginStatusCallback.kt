/*
 * Callback for a checked request that ignores the error and account JSON and only shuts down the
 * received server, if there is one.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil
import communication.CommunicationServer

internal object CheckLoginStatusCallback :
    Function3<CommunicationServer?, String, String?, Unit> {
    override fun invoke(
        iCommunication: CommunicationServer?,
        error: String,
        accountJson: String?
    ) {
        UnionVipUtil.logDebug("checkLoginStatus =  $iCommunication, ")
        iCommunication?.shutdown()
    }
}
