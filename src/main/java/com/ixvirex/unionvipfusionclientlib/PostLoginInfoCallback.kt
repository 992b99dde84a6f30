/*
 * Callback for requestWithCheck that launches PostLoginInfoCoroutine on the IO dispatcher in
 * CommunicationManager.scope and passes on the service it receives.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.data.LoginInfo
import communication.CommunicationServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PostLoginInfoCallback(
    private val vipPkg: String,
    private val loginInfo: LoginInfo,
) : Function3<CommunicationServer?, String, String?, Unit> {

    override fun invoke(service: CommunicationServer?, vipPkg: String, extra: String?) {
        CommunicationManager.scope.launch(Dispatchers.IO) {
            // Uses the vipPkg from the constructor, not the invoke parameter of the same name.
            PostLoginInfoCoroutine(this@PostLoginInfoCallback.vipPkg, loginInfo, service).run()
        }
    }
}
