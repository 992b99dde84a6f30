/*
 * Callback for requestNotCheckSign that removes the stored data from the service it is given, and
 * ignores vipPkg and extra.
 */
package com.ixvirex.unionvipfusionclientlib

import communication.CommunicationServer

internal class LogoutNotCheckSignCallback(private val data: String) :
    Function3<CommunicationServer?, String, String?, Unit> {

    override fun invoke(service: CommunicationServer?, vipPkg: String, extra: String?) {
        // A null service means nothing is removed.
        service?.remove(data)
    }
}
